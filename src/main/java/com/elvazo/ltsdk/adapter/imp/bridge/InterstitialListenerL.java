/*
 * Sends success or failure from the QingYunAdLoader started in InterstitialAdLoader.loadQingYun to
 * the loader's onAdLoaded or onAdFailed, tagged with the constructor's slot.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class InterstitialListenerL implements InterstitialAdListener {
    public final InterstitialAdLoader adapter;
    public final LTAdSlot slot;

    public InterstitialListenerL(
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
        // The error code and message pass through unchanged; nothing here retries or filters.
        adapter.onAdFailed(slot, error, message);
    }
}
