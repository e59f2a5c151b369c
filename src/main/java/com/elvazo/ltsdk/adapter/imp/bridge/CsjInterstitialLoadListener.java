/*
 * Connects the callbacks of the CsjInterstitialAd created in InterstitialAdLoader.loadCsj to that
 * loader, adding the slot the load was started for.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class CsjInterstitialLoadListener implements InterstitialAdListener {
    public final InterstitialAdLoader loader;
    public final LTAdSlot slot;

    public CsjInterstitialLoadListener(
            InterstitialAdLoader loader, LTAdSlot slot
    ) {
        this.loader = loader;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(InterstitialAdBase result) {
        // The result is forwarded as received, paired with the stored slot rather than any slot
        // carried by the result.
        loader.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        loader.onAdFailed(slot, error, message);
    }
}
