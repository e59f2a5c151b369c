/* Stand-in for the SHANGTUI network SDK's reward video listener: a template ad listener with the reward. */
package com.elvazo.ltsdk.core.kat.mob.ad.listener;

public interface RewardAdListener extends AdListener {
    void onVideoPlayEnd();

    void onRewardVerify(RewardInfo reward);
}
