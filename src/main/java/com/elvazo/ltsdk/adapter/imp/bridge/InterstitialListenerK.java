/*
 * Connects the ads-package InterstitialAd created in InterstitialAdLoader.loadTaku to the loader,
 * reporting its outcome against the slot captured at construction.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class InterstitialListenerK implements InterstitialAdListener {
    public final InterstitialAdLoader adapter;
    public final LTAdSlot slot;

    public InterstitialListenerK(
            InterstitialAdLoader adapter, LTAdSlot slot
    ) {
        this.adapter = adapter;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(InterstitialAdBase result) {
        // The slot comes from this listener, not from the result, so it matches the slot passed to
        // loadTaku.
        adapter.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        adapter.onAdFailed(slot, error, message);
    }
}
