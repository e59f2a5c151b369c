package com.elvazo.ltsdk.adapter.imp.ptg;

import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgInteractionAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;
import com.elvazo.ltsdk.core.fy.adsdk.lib.provider.PtgAdNative;

/**
 * Receives the interstitial load result: the ad is kept on InterstitialAdapter and bid at its eCPM
 * (0 when not positive).
 */
public final class InterstitialLoadListener implements PtgAdNative.InteractionExpressAdListener {

    public final InterstitialAdapter adapter;

    public InterstitialLoadListener(InterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onInteractionExpressAdLoad(PtgInteractionAd ad) {
        adapter.interactionAd = ad;
        adapter.onBidResult(Math.max(ad.getEcpm(), 0), "");
    }

    @Override
    public final void onError(AdError error) {
        adapter.notifyFail(error.getErrorCode(), error.getMessage());
    }
}
