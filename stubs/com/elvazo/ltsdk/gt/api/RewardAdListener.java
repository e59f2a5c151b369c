/* Stand-in for the ADGAIN network SDK's reward ad listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.gt.api;

public interface RewardAdListener {
    void onRewardVerify();
    void onRewardAdLoadSuccess();
    void onRewardAdLoadCached();
    void onRewardAdShow();
    void onRewardAdPlayStart();
    void onAdSkip();
    void onRewardAdClick();
    void onRewardAdPlayEnd();
    void onRewardAdClosed();
    void onRewardAdLoadError(AdError adError);
    void onRewardAdShowError(AdError adError);
}
