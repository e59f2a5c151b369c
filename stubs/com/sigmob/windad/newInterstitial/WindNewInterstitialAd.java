/* Stand-in for the Sigmob (windad) SDK's interstitial ad, shown over the current activity. */
package com.sigmob.windad.newInterstitial;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.sigmob.windad.WindAd;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;

/**
 * Shows the creative over the current activity, relaying events to the listener; options are
 * ignored, and an unready ad or missing activity reports error 600102.
 */
public final class WindNewInterstitialAd extends WindAd {
    private WindNewInterstitialAdListener listener;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        super(request.placementId);
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    public void show(HashMap<String, String> options) {
        if (isReady() && ActivityTracker.currentActivity() != null) {
            view = NetworkFillService.show(ActivityTracker.currentActivity(), creative, false, false, this);
        } else {
            listener.onInterstitialAdShowError(new WindAdError(600102, "ad not ready"), placementId);
        }
    }

    @Override protected void loaded() { listener.onInterstitialAdLoadSuccess(placementId); }
    @Override protected void loadError(WindAdError error) { listener.onInterstitialAdLoadError(error, placementId); }
    @Override public void onShow() { listener.onInterstitialAdShow(placementId); }
    @Override public void onClick() { listener.onInterstitialAdClicked(placementId); }
    @Override public void onClose() { listener.onInterstitialAdClosed(placementId); }
}
