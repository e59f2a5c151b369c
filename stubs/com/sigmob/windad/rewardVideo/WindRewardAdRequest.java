/* Stand-in for the Sigmob (windad) SDK's reward video request. */
package com.sigmob.windad.rewardVideo;

import java.util.Map;

public final class WindRewardAdRequest {
    public final String placementId;

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
