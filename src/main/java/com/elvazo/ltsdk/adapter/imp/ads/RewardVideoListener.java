/*
 * Relays the rewarded video SDK's callbacks to its RewardVideoAd. Play start is reported as the
 * show through reportWinAndShow, the reward callback calls prepareReward, and close calls
 * notifyClosed. Load and play failures pass the SDK error code when it parses as an int, else 0.
 * Load success reads the price back from ad.rewardedVideoAd for onBidResult.
 */
package com.elvazo.ltsdk.adapter.imp.ads;

import com.elvazo.ltsdk.core.tp.sdk.api.AdError;
import com.elvazo.ltsdk.core.tp.sdk.api.LMBAdConst;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBRewardVideoListener;

public final class RewardVideoListener implements LMBRewardVideoListener {

    public final RewardVideoAd ad;

    public RewardVideoListener(RewardVideoAd ad) {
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
    public void onAdPlayStart() {
        // Play start, not a separate show callback, is what marks this ad as shown.
        ad.reportWinAndShow();
    }

    @Override
    public void onAdPlayEnd() {

    }

    @Override
    public void onAdPlayFailed(AdError adError) {
        // Only a non-null play error leads to a render-failure report.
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
    public void onAdReward() {
        // The reward callback only prepares the reward in the adapter.
        ad.prepareReward();
    }

    @Override
    public void onAdLoadFail(AdError adError) {
        if (adError != null) {
            try {
                // A non-numeric code makes parseInt throw, and the catch then reports 0. For
                // example, "3002" gives 3002 and "abc" gives 0.
                int errorCode = Integer.parseInt(adError.getCode());
                ad.notifyFail(errorCode, adError.getErrorInfo());
            } catch (Exception e) {
                ad.notifyFail(0, adError.getErrorInfo());
            }
        } else {
            // A null error is still reported as a load failure, with a fixed message.
            ad.notifyFail(0, "reward video load fail");
        }
    }

    @Override
    public void onAdClose() {
        ad.notifyClosed();
    }

    @Override
    public void onAdLoaded() {
        // A missing object, ad or price info, or a price of 0 or less, is sent as a bid of 0.
        if (ad.rewardedVideoAd != null && ad.rewardedVideoAd.getLMBAd() != null && ad.rewardedVideoAd.getLMBAd().getEcpmInfo() != null &&
                ad.rewardedVideoAd.getLMBAd().getEcpmInfo().getEcpm(LMBAdConst.CURRENCY.RMB_CENT) > 0) {
            ad.onBidResult(ad.rewardedVideoAd.getLMBAd().getEcpmInfo().getEcpm(LMBAdConst.CURRENCY.RMB_CENT), "");
        } else {
            ad.onBidResult(0, "");
        }
    }
}
