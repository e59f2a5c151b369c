/*
 * Sends the result of the ptg InterstitialAdapter started in InterstitialAdLoader.loadAdFanWei
 * back to that loader, adding the slot fixed at construction.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class FanWeiInterstitialLoadListener implements InterstitialAdListener {
    public final InterstitialAdLoader loader;
    public final LTAdSlot slot;

    public FanWeiInterstitialLoadListener(
            InterstitialAdLoader loader, LTAdSlot slot
    ) {
        this.loader = loader;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(InterstitialAdBase result) {
        loader.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        // The failure code and message go to onAdFailed unchanged, together with the stored slot.
        loader.onAdFailed(slot, error, message);
    }
}
