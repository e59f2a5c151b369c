/*
 * Routes success or failure from the InterstitialAd2 built in InterstitialAdLoader.loadShangTui to
 * onAdLoaded or onAdFailed on that loader, always with the slot given at construction.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class InterstitialListenerB implements InterstitialAdListener {
    public final InterstitialAdLoader adapter;
    public final LTAdSlot slot;

    public InterstitialListenerB(
            InterstitialAdLoader adapter, LTAdSlot slot
    ) {
        this.adapter = adapter;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(InterstitialAdBase result) {
        adapter.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        // The error code and message pass through unchanged; no mapping happens here.
        adapter.onAdFailed(slot, error, message);
    }
}
