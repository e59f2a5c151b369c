/*
 * Maps self-render native ad events onto the adapter: show reports the win and the display, click
 * goes to handleClick, and close goes to notifyClosed.
 */
package com.elvazo.ltsdk.adapter.imp.ads2;

import com.elvazo.ltsdk.gt.api.NativeAdEventListener;

/** Forwards a shown native ad's events to its DrawAdAdapter. */
public final class SelfRenderEventListener implements NativeAdEventListener {
    /**
     * The adapter whose event methods every callback here calls.
     */
    public final DrawAdAdapter adapter;

    public SelfRenderEventListener(DrawAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdShow() {
        adapter.reportWinAndShow();
    }

    @Override
    public void onAdClick() {
        adapter.handleClick();
    }

    @Override
    public void onAdClose() {
        adapter.notifyClosed();
    }
}
