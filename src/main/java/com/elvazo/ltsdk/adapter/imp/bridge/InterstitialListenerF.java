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
public final class InterstitialListenerF implements InterstitialAdListener {
    public final InterstitialAdLoader adapter;
    public final LTAdSlot slot;

    public InterstitialListenerF(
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
        adapter.onAdFailed(slot, error, message);
    }
}
