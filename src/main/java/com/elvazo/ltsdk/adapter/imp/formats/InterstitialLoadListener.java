/*
 * Receives the result of an interstitial load for InterstitialAdapter: a loaded ad is stored in ad
 * and bid at its price, and an error fails the load.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import com.elvazo.ltsdk.art.core.ad.interstitial.InterstitialAd;
import com.elvazo.ltsdk.art.core.ad.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.art.core.utils.AdError;

/** Keeps the loaded interstitial on its InterstitialAdapter and bids its price (0 when it has none). */
public final class InterstitialLoadListener implements InterstitialAdListener {
    public final InterstitialAdapter adapter;

    public InterstitialLoadListener(InterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        adapter.ad = ad;
        // A missing data object or a price of 0 or below bids 0; a price of 4.2 bids 4.2.
        adapter.onBidResult(ad.getData() != null && ad.getData().getPrice() > 0 ? ad.getData().getPrice() : 0, "");
    }

    @Override
    public void onAdError(AdError error) {
        // A null error still fails the load, with code 0 and a fixed message.
        adapter.notifyFail(error == null ? 0 : error.getCode(), error == null ? "ms interstitial load error" : error.getMessage());
    }
}
