/*
 * Forwards Sigmob reward-video events to a SigmobRewardVideoAdapter. A load success parses the
 * ad's string ECPM into the bid, and play start reports the win and show. The rewarded, closed and
 * clicked callbacks reach the adapter's reward, close and click hooks. Play errors and load errors
 * become render and load failures. Preload and play-end callbacks do nothing.
 */
package com.elvazo.ltsdk.adapter.imp.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

public final class SigmobRewardVideoListener implements WindRewardVideoAdListener {

    public final SigmobRewardVideoAdapter adapter;

    public SigmobRewardVideoListener(SigmobRewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRewardAdLoadSuccess(String placementId) {
        if (adapter.rewardVideo != null) {
            // A parse failure, including a null ECPM string, leaves ecpm at 0, so the bid is 0.
            // For example, "25.0" bids 25.0 and "-3" bids 0.
            double ecpm = 0;
            try {
                ecpm = Double.parseDouble(adapter.rewardVideo.getEcpm());
            } catch (Exception e) {

            }
            if (ecpm > 0) {
                double bidPrice = 0;
                if (adapter.rewardVideo != null) {
                    try {
                        bidPrice = Double.parseDouble(adapter.rewardVideo.getEcpm());
                    } catch (Exception e) {

                    }

                }
                adapter.onBidResult(bidPrice, "");
            } else {
                adapter.onBidResult(0, "");
            }
        } else {
            adapter.onBidResult(0, "");
        }
    }

    @Override
    public void onRewardAdPreLoadSuccess(String placementId) {

    }

    @Override
    public void onRewardAdPlayStart(String placementId) {
        // The start of playback is treated as the exposure, so the win and show are reported here.
        adapter.reportWinAndShow();
    }

    @Override
    public void onRewardAdPlayEnd(String placementId) {
    }

    @Override
    public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
        // The code and message come straight from the Sigmob error and go down the render-failure
        // path.
        adapter.notifyRenderFail(windAdError.getErrorCode(), windAdError.getMessage());
    }

    @Override
    public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
        // Only a callback whose reward flag is set leads to prepareReward().
        if (windRewardInfo.isReward()) adapter.prepareReward();
    }

    @Override
    public void onRewardAdClosed(String placementId) {
        adapter.notifyClosed();
    }

    @Override
    public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
        // A load error goes down the load-failure path, not the render-failure one.
        adapter.notifyFail(windAdError.getErrorCode(), windAdError.getMessage());
    }

    @Override
    public void onRewardAdClicked(String placementId) {
        adapter.handleClick();
    }

    @Override
    public void onRewardAdPreLoadFail(String placementId) {

    }
}
