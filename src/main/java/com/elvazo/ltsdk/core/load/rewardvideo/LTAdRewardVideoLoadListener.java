/*
 * Result of a reward video load: the ad, or code and message.
 */
package com.elvazo.ltsdk.core.load.rewardvideo;

public interface LTAdRewardVideoLoadListener {
    void onLoaded(LTRewardVideoAd ad);

    void onAdLoadFailed(int code, String message);
}
