package com.elvazo.ltsdk.adapter.imp.ptg;

import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgNativeExpressAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;
import com.elvazo.ltsdk.core.fy.adsdk.lib.provider.PtgAdNative;

/**
 * Receives the banner load result: the ad is kept on BannerAdapter and bid at its eCPM (0 when not
 * positive).
 */
public final class BannerLoadListener implements PtgAdNative.NativeExpressAdListener {

    public final BannerAdapter adapter;

    public BannerLoadListener(BannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onNativeExpressAdLoad(PtgNativeExpressAd ad) {
        adapter.expressAd = ad;
        adapter.onBidResult(Math.max(ad.getEcpm(), 0), "");
    }

    @Override
    public final void onError(AdError error) {
        adapter.notifyLoadFail(error.getErrorCode(), error.getMessage());
    }
}
