/*
 * Stand-in for the ADGAIN network SDK's reward ad (an outside ad service's SDK): shows the
 * placement's creative over the activity; the "video" ends (and rewards) one second after it starts.
 */
package com.elvazo.ltsdk.gt.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFill;

public class RewardAd {
    private final GtLoad load;
    private final RewardAdListener listener;

    public RewardAd(AdRequest request, RewardAdListener listener) {
        this.load = new GtLoad(request);
        this.listener = listener;
    }

    public void loadAd() {
        load.fetch(() -> {
            listener.onRewardAdLoadSuccess();
            listener.onRewardAdLoadCached();
        }, listener::onRewardAdLoadError);
    }

    public boolean isReady() {
        return load.ready();
    }

    public void showAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(NetworkFill.view(activity, load.creative, listener::onRewardAdClick, listener::onRewardAdClosed));
        listener.onRewardAdShow();
        listener.onRewardAdPlayStart();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            listener.onRewardAdPlayEnd();
            listener.onRewardVerify();
        }, 1000);
    }

    public double getBidPrice() {
        return load.price();
    }

    public void destroyAd() {
        load.destroyed = true;
    }
}
