/*
 * Stand-in for the TAKU network SDK's reward video (an outside ad service's SDK): shows the
 * placement's creative over the activity; the "video" ends (and rewards) one second after it starts.
 */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFill;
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
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(NetworkFill.view(activity, load.creative, listener::onAdClick, listener::onAdClose));
        listener.onAdPlayStart();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            listener.onAdPlayEnd();
            listener.onAdReward();
        }, 1000);
    }

    public LMBAd getLMBAd() {
        return load.ad;
    }

    public void onDestroy() {
        load.destroyed = true;
    }
}
