package com.elvazo.ltsdk.adapter.imp.ads3;

import com.elvazo.ltsdk.core.kat.mob.ad.self.SelfRenderAdListener;

/** Sends a bound self-render feed ad's exposure and clicks to the draw adapter. */
public final class SelfRenderListener implements SelfRenderAdListener {
    public final DrawAdAdapter adapter;

    public SelfRenderListener(DrawAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdExposure() {
        adapter.reportWinAndShow();
    }

    @Override
    public void onAdClicked() {
        adapter.handleClick();
    }
}
