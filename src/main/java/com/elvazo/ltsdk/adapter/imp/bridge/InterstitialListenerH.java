/*
 * Routes the load result of the GainAdLoader created in InterstitialAdLoader.loadAdGain to that
 * loader's onAdLoaded or onAdFailed, always with the slot from construction.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class InterstitialListenerH implements InterstitialAdListener {
    public final InterstitialAdLoader adapter;
    public final LTAdSlot slot;

    public InterstitialListenerH(
            InterstitialAdLoader adapter, LTAdSlot slot
    ) {
        this.adapter = adapter;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(InterstitialAdBase result) {
        // The loaded InterstitialAdBase is handed on untouched; only the stored slot is added.
        adapter.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        adapter.onAdFailed(slot, error, message);
    }
}
