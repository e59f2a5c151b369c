/*
 * Receives reward ad events from the gt api and forwards them to the RewardAdAdapter it was built
 * with. A successful load reports the ad's bid price through onBidResult. Load errors and show
 * errors go to separate failure paths. The cached, play-start and play-end events are ignored.
 */
package com.elvazo.ltsdk.adapter.imp.ads2;

import com.elvazo.ltsdk.gt.api.AdError;
import com.elvazo.ltsdk.gt.api.RewardAdListener;


public final class RewardAdCallback implements RewardAdListener {
    public final RewardAdAdapter adapter;

    public RewardAdCallback(RewardAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRewardVerify() {
        adapter.prepareReward();
    }

    @Override
    public void onRewardAdLoadSuccess() {
        // The bid price is read from the adapter's rewardAd, so that field must already be set. A
        // price of zero or below is reported as 0: -1 becomes 0, while 3.2 passes through.
        if (adapter.rewardAd.getBidPrice() > 0) {
            adapter.onBidResult(adapter.rewardAd.getBidPrice(), "");
        } else {
            adapter.onBidResult(0, "");
        }

    }

    @Override
    public void onRewardAdLoadCached() {

    }

    @Override
    public void onRewardAdShow() {
        adapter.reportWinAndShow();

    }

    @Override
    public void onRewardAdPlayStart() {

    }

    @Override
    public void onAdSkip() {
        adapter.notifySkip();
    }

    @Override
    public void onRewardAdClick() {
        adapter.handleClick();
    }

    @Override
    public void onRewardAdPlayEnd() {

    }

    @Override
    public void onRewardAdClosed() {
        adapter.notifyClosed();
    }

    @Override
    public void onRewardAdLoadError(AdError adError) {
        // A null error still fails the load, with code 0 and a fixed message.
        if (adError != null) {
            adapter.notifyFail(adError.getErrorCode(), adError.getMessage());
        } else {
            adapter.notifyFail(0, "render error");
        }

    }

    @Override
    public void onRewardAdShowError(AdError adError) {
        // Show errors go to notifyRenderFail rather than notifyFail, which keeps render failures
        // apart from load failures.
        if (adError != null) {
            adapter.notifyRenderFail(adError.getErrorCode(), adError.getMessage());
        } else {
            adapter.notifyRenderFail(0, "render error");
        }
    }


}
