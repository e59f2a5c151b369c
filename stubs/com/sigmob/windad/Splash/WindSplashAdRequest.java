/* Stand-in for the Sigmob (windad) SDK's splash request. */
package com.sigmob.windad.Splash;

import java.util.Map;

public final class WindSplashAdRequest {
    public final String placementId;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
