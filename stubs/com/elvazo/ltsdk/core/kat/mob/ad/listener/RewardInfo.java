/* Stand-in for the SHANGTUI network SDK's reward of a watched video (the placement it was earned on). */
package com.elvazo.ltsdk.core.kat.mob.ad.listener;

public final class RewardInfo {
    public final String sposId;

    public RewardInfo(String sposId) {
        this.sposId = sposId;
    }
}
