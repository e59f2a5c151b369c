// Stand-in for the GroMore (bytedance open ad SDK) AdSlot: the request the host hands to a custom network loader.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String userId;
    private final float width;
    private final float height;
    private final MediationAdSlot mediationAdSlot;

    public AdSlot(String userId, float width, float height, MediationAdSlot mediationAdSlot) {
        this.userId = userId;
        this.width = width;
        this.height = height;
        this.mediationAdSlot = mediationAdSlot;
    }

    public String getUserID() { return userId; }

    public float getExpressViewAcceptedWidth() { return width; }

    public float getExpressViewAcceptedHeight() { return height; }

    public MediationAdSlot getMediationAdSlot() { return mediationAdSlot; }

    /** The reward the host promises for a reward video. */
    public static class MediationAdSlot {
        private final float rewardAmount;
        private final String rewardName;

        public MediationAdSlot(float rewardAmount, String rewardName) {
            this.rewardAmount = rewardAmount;
            this.rewardName = rewardName;
        }

        public float getRewardAmount() { return rewardAmount; }

        public String getRewardName() { return rewardName; }
    }
}
