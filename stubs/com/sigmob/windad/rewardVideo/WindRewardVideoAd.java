/* Stand-in for the Sigmob (windad) SDK's reward video, played over the current activity. */
package com.sigmob.windad.rewardVideo;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.sigmob.windad.WindAd;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;

/**
 * Shown like the interstitial stub but with the last show flag true; onReward reports play end,
 * then a verified reward, and options are ignored.
 */
public final class WindRewardVideoAd extends WindAd {
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        super(request.placementId);
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    public void show(HashMap<String, String> options) {
        if (isReady() && ActivityTracker.currentActivity() != null) {
            view = NetworkFillService.show(ActivityTracker.currentActivity(), creative, false, true, this);
        } else {
            listener.onRewardAdPlayError(new WindAdError(600102, "ad not ready"), placementId);
        }
    }

    @Override protected void loaded() { listener.onRewardAdLoadSuccess(placementId); }
    @Override protected void loadError(WindAdError error) { listener.onRewardAdLoadError(error, placementId); }
    @Override public void onShow() { listener.onRewardAdPlayStart(placementId); }
    @Override public void onClick() { listener.onRewardAdClicked(placementId); }

    @Override
    public void onReward() {
        listener.onRewardAdPlayEnd(placementId);
        listener.onRewardAdRewarded(new WindRewardInfo(true), placementId);
    }

    @Override public void onClose() { listener.onRewardAdClosed(placementId); }
}
