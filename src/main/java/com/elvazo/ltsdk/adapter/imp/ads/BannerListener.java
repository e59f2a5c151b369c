/*
 * Forwards the banner SDK's callbacks for click, show, close and load result to the BannerAd that
 * created it. On success it reads the price back from the adapter's bannerView field and hands it
 * to onBidResult as a client bid.
 */
package com.elvazo.ltsdk.adapter.imp.ads;

import com.elvazo.ltsdk.core.tp.sdk.api.AdError;
import com.elvazo.ltsdk.core.tp.sdk.api.LMBAdConst;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBBannerListener;

public final class BannerListener implements LMBBannerListener {

    public final BannerAd ad;

    public BannerListener(BannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClick() {
        ad.handleClick();
    }

    @Override
    public void onAdLoadFail(AdError adError) {
        if (adError != null) {
            try {
                // A non-numeric code makes parseInt throw, and the catch reports code 0 with the
                // same message. For example, "1003" gives 1003 and "E01" gives 0.
                int errorCode = Integer.parseInt(adError.getCode());
                ad.notifyLoadFail(errorCode, adError.getErrorInfo());
            } catch (Exception e) {
                ad.notifyLoadFail(0, adError.getErrorInfo());
            }
        } else {
            // A null error still reports a failure, with code 0 and a fixed message.
            ad.notifyLoadFail(0, "banner load fail");
        }
    }

    @Override
    public void onAdShow() {
        ad.reportWinAndShow();
    }

    @Override
    public void onAdClose() {
        ad.notifyClosed();
    }

    @Override
    public void onDeeplinkCallback(boolean b) {

    }

    @Override
    public void onAdLoaded() {
        // A missing view, ad or price info, or a price of 0 or less, is sent as a bid of 0.
        if (ad.bannerView != null && ad.bannerView.getLMBAd() != null && ad.bannerView.getLMBAd().getEcpmInfo() != null &&
                ad.bannerView.getLMBAd().getEcpmInfo().getEcpm(LMBAdConst.CURRENCY.RMB_CENT) > 0) {
            ad.onBidResult(ad.bannerView.getLMBAd().getEcpmInfo().getEcpm(LMBAdConst.CURRENCY.RMB_CENT), "");
        } else {
            ad.onBidResult(0, "");
        }
    }

}
