/* Stand-in for the Sigmob (windad) SDK's reward info. */
package com.sigmob.windad.rewardVideo;

public final class WindRewardInfo {
    private final boolean reward;

    public WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
