/*
 * Relays the interstitial SDK's callbacks to its InterstitialAd. Load failures go to notifyFail
 * and show failures to notifyRenderFail, each with the SDK error code when it parses as an int and
 * 0 otherwise. Load success reads the price back from ad.interstitialAd for onBidResult, and video
 * start, video end and deeplink callbacks are ignored.
 */
package com.elvazo.ltsdk.adapter.imp.ads;

import com.elvazo.ltsdk.core.tp.sdk.api.AdError;
import com.elvazo.ltsdk.core.tp.sdk.api.LMBAdConst;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBInterstitialListener;

public final class InterstitialListener implements LMBInterstitialListener {

    public final InterstitialAd ad;

    public InterstitialListener(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClick() {
        ad.handleClick();
    }

    @Override
    public void onDeeplinkCallback(boolean b) {

    }

    @Override
    public void onAdVideoStart() {

    }

    @Override
    public void onAdVideoEnd() {

    }

    @Override
    public void onAdLoadFail(AdError adError) {
        if (adError != null) {
            try {
                // A non-numeric code makes parseInt throw, and the catch then reports 0 with the
                // same message. For example, "2001" gives 2001 and "x1" gives 0.
                int errorCode = Integer.parseInt(adError.getCode());
                ad.notifyFail(errorCode, adError.getErrorInfo());
            } catch (Exception e) {
                ad.notifyFail(0, adError.getErrorInfo());
            }
        } else {
            // A null error is still reported as a load failure, with a fixed message.
            ad.notifyFail(0, "interstitial load fail");
        }
    }

    @Override
    public void onAdShow() {
        // The SDK show callback is reported as reportWinAndShow.
        ad.reportWinAndShow();
    }

    @Override
    public void onAdShowFail(AdError adError) {
        // Only a non-null error leads to a render-failure report.
        if (adError != null) {
            try {
                int errorCode = Integer.parseInt(adError.getCode());
                ad.notifyRenderFail(errorCode, adError.getErrorInfo());
            } catch (Exception e) {
                ad.notifyRenderFail(0, adError.getErrorInfo());
            }
        }
    }

    @Override
    public void onAdClose() {
        ad.notifyClosed();
    }

    @Override
    public void onAdLoaded() {
        // A missing object, ad or price info, or a price of 0 or less, is sent as a bid of 0.
        if (ad.interstitialAd != null && ad.interstitialAd.getLMBAd() != null && ad.interstitialAd.getLMBAd().getEcpmInfo() != null &&
                ad.interstitialAd.getLMBAd().getEcpmInfo().getEcpm(LMBAdConst.CURRENCY.RMB_CENT) > 0) {
            ad.onBidResult(ad.interstitialAd.getLMBAd().getEcpmInfo().getEcpm(LMBAdConst.CURRENCY.RMB_CENT), "");
        } else {
            ad.onBidResult(0, "");
        }
    }
}
