/*
 * Sends the load outcome of the FissionInterstitialAd that InterstitialAdLoader.loadFeiSuo creates
 * back to that loader, together with the slot captured at construction.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class FeiSuoInterstitialLoadListener implements InterstitialAdListener {
    public final InterstitialAdLoader loader;
    public final LTAdSlot slot;

    public FeiSuoInterstitialLoadListener(
            InterstitialAdLoader loader, LTAdSlot slot
    ) {
        this.loader = loader;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(InterstitialAdBase result) {
        // The slot comes from the constructor, not from the result, so the outcome is tied to the
        // slot passed to loadFeiSuo.
        loader.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        loader.onAdFailed(slot, error, message);
    }
}
