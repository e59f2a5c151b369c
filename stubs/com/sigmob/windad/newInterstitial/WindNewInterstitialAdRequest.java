/* Stand-in for the Sigmob (windad) SDK's interstitial request. */
package com.sigmob.windad.newInterstitial;

import java.util.Map;

public final class WindNewInterstitialAdRequest {
    public final String placementId;

    public WindNewInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
