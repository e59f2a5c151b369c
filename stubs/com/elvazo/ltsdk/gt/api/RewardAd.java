/*
 * Stand-in for the ADGAIN network SDK's reward ad (an outside ad service's SDK): shows the
 * placement's creative over the activity; closing it ends the "video", which rewards.
 */
package com.elvazo.ltsdk.gt.api;

import android.app.Activity;

import com.elvazo.adserver.NetworkFillService;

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
        NetworkFillService.show(activity, load.creative, false, true, GtLoad.events(() -> {
            listener.onRewardAdShow();
            listener.onRewardAdPlayStart();
        }, listener::onRewardAdClick, () -> {
            listener.onRewardAdPlayEnd();
            listener.onRewardVerify();
        }, listener::onRewardAdClosed));
    }

    public double getBidPrice() {
        return load.price();
    }

    public void destroyAd() {
        load.destroyed = true;
    }
}
