/*
 * Forwards interstitial interaction events to an InterstitialAdapter: a click calls
 * handleClick, exposure calls reportWinAndShow and close calls notifyClosed.
 * InterstitialAdapter.showAd attaches it.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import com.elvazo.ltsdk.art.core.loader.InteractionListener;

public final class InterstitialInteractionForwarder implements InteractionListener {
    public final InterstitialAdapter adapter;

    public InterstitialInteractionForwarder(InterstitialAdapter adapter) {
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
