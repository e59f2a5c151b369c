/*
 * Receives native-ad load callbacks for one DrawAd and turns them into that ad's bid result or
 * load failure.
 */
package com.elvazo.ltsdk.adapter.imp.ads;

import com.elvazo.ltsdk.core.tp.sdk.api.AdError;
import com.elvazo.ltsdk.core.tp.sdk.api.LMBAdConst;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBNativeAd;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBNativeListener;

/**
 * Keeps the loaded native ad on its DrawAd and bids its RMB-cent price (0 when it has none).
 */
public final class NativeLoadListener implements LMBNativeListener {

    public final DrawAd drawAd;

    public NativeLoadListener(DrawAd drawAd) {
        this.drawAd = drawAd;
    }

    @Override
    public void onNativeAdLoaded(LMBNativeAd ad) {
        drawAd.nativeAdData = ad;
        // A real price needs both the inner ad and its eCPM info; if either is missing, the bid
        // still goes through at 0.
        if (ad.getLMBAd() != null && ad.getLMBAd().getEcpmInfo() != null) {
            drawAd.onBidResult(ad.getLMBAd().getEcpmInfo().getEcpm(LMBAdConst.CURRENCY.RMB_CENT), "");
        } else {
            drawAd.onBidResult(0, "");
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        // A non-numeric code, or a null adError, throws here and falls into the catch, which
        // reports code 0.
        try {
            drawAd.notifyFail(Integer.parseInt(adError.getCode()), adError.getErrorInfo());
        } catch (Exception e) {
            drawAd.notifyFail(0, adError == null ? "native load fail" : adError.getErrorInfo());
        }
    }
}
