/*
 * Routes the load result of the GainInterstitialAdapter created in InterstitialAdLoader.loadAdGain to that
 * loader's onAdLoaded or onAdFailed, always with the slot from construction.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class AdGainInterstitialLoadListener implements InterstitialAdListener {
    public final InterstitialAdLoader loader;
    public final LTAdSlot slot;

    public AdGainInterstitialLoadListener(
            InterstitialAdLoader loader, LTAdSlot slot
    ) {
        this.loader = loader;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(InterstitialAdBase result) {
        // The loaded InterstitialAdBase is handed on untouched; only the stored slot is added.
        loader.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        loader.onAdFailed(slot, error, message);
    }
}
