/* Stand-in for the Sigmob (windad) SDK's native ad request. */
package com.sigmob.windad.natives;

import java.util.Map;

public final class WindNativeAdRequest {
    public final String placementId;

    public WindNativeAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
