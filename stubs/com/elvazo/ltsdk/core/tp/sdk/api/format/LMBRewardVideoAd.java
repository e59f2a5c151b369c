/*
 * Stand-in for the TAKU network SDK's reward video (an outside ad service's SDK): shows the
 * placement's creative over the activity; closing it ends the "video", which rewards.
 */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import android.app.Activity;
import android.content.Context;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.tp.sdk.api.AdError;

public class LMBRewardVideoAd {
    private final LMBLoad load = new LMBLoad();
    private LMBRewardVideoListener listener;

    public LMBRewardVideoAd(Context context, String placementId) {
        load.placementId = placementId;
    }

    public void setListener(LMBRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        load.onShow = () -> listener.onAdPlayStart();
        load.onClick = () -> listener.onAdClick();
        load.onReward = () -> {
            listener.onAdPlayEnd();
            listener.onAdReward();
        };
        load.onClose = () -> listener.onAdClose();
        load.fetch(listener::onAdLoaded, listener::onAdLoadFail);
    }

    public boolean isAdReady() {
        return load.ad != null && !load.destroyed;
    }

    public void show(Activity activity) {
        if (activity == null || !isAdReady()) {
            listener.onAdPlayFailed(new AdError("0", "reward video not ready"));
            return;
        }
        NetworkFillService.show(activity, load.creative, false, true, load);
    }

    public LMBAd getLMBAd() {
        return load.ad;
    }

    public void onDestroy() {
        load.destroyed = true;
    }
}
