/*
 * Forwards events from self-rendered feed ads to a DrawAdapter with the same mapping as
 * FeedExpressListener: a click calls handleClick, exposure calls reportWinAndShow and close
 * calls notifyClosed.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import com.elvazo.ltsdk.art.core.ad.recycler.FeedInteractionListener;

public final class FeedInteractionForwarder implements FeedInteractionListener {
    public final DrawAdapter adapter;

    public FeedInteractionForwarder(DrawAdapter adapter) {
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
