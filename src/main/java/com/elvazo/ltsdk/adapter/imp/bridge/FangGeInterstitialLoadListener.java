/*
 * Connects the InterstitialAdAdapter built in InterstitialAdLoader.loadFangGe to the loader,
 * reporting each result against the slot held since construction.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * Holds only the loader and the slot, so both forwarding methods always report against the same
 * pair.
 */
public final class FangGeInterstitialLoadListener implements InterstitialAdListener {
    public final InterstitialAdLoader loader;
    public final LTAdSlot slot;

    public FangGeInterstitialLoadListener(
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
        loader.onAdFailed(slot, error, message);
    }
}
