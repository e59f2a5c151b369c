/*
 * Receives the result of a banner load for BannerAdapter: a loaded ad is stored in bannerAd and
 * bid at its price, and an error fails the load.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import com.elvazo.ltsdk.art.core.ad.banner.BannerAdListener;
import com.elvazo.ltsdk.art.core.ad.banner.IBannerAd;
import com.elvazo.ltsdk.art.core.utils.AdError;

/** Keeps the loaded banner on its BannerAdapter and bids its price (0 when it has none). */
public final class BannerLoadListener implements BannerAdListener {
    public final BannerAdapter adapter;

    public BannerLoadListener(BannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(IBannerAd ad) {
        adapter.bannerAd = ad;
        // A missing data object or a price of 0 or below bids 0; for example a price of 12.5 bids
        // 12.5, and -3 bids 0.
        adapter.onBidResult(ad.getData() != null && ad.getData().getPrice() > 0 ? ad.getData().getPrice() : 0, "");
    }

    @Override
    public void onAdError(AdError error) {
        // A null error still fails the load, with code 0 and a fixed message.
        adapter.notifyLoadFail(error == null ? 0 : error.getCode(), error == null ? "ms banner load error" : error.getMessage());
    }
}
