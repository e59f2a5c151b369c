/*
 * Forwards banner interaction events to a BannerAdapter: a click calls handleClick,
 * exposure calls reportWinAndShow and close calls notifyClosed. BannerAdapter.showAd attaches it
 * before each show.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import com.elvazo.ltsdk.art.core.loader.InteractionListener;

public final class BannerInteractionForwarder implements InteractionListener {
    public final BannerAdapter adapter;

    public BannerInteractionForwarder(BannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked() {
        adapter.handleClick();
    }

    @Override
    public void onAdExposure() {
        adapter.reportWinAndShow();
    }

    @Override
    public void onAdClosed() {
        adapter.notifyClosed();
    }
}
