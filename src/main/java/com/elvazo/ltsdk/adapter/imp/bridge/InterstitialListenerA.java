/*
 * Sends the load outcome of the FissionInterstitialAd that InterstitialAdLoader.loadFeiSuo creates
 * back to that loader, together with the slot captured at construction.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class InterstitialListenerA implements InterstitialAdListener {
    public final InterstitialAdLoader adapter;
    public final LTAdSlot slot;

    public InterstitialListenerA(
            InterstitialAdLoader adapter, LTAdSlot slot
    ) {
        this.adapter = adapter;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(InterstitialAdBase result) {
        // The slot comes from the constructor, not from the result, so the outcome is tied to the
        // slot passed to loadFeiSuo.
        adapter.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        adapter.onAdFailed(slot, error, message);
    }
}
