/* Stand-in for the ADGAIN network SDK's interstitial ad (an outside ad service's SDK): shows the placement's creative over the activity. */
package com.elvazo.ltsdk.gt.api;

import android.app.Activity;

import com.elvazo.adserver.NetworkFillService;

public class InterstitialAd {
    private final GtLoad load;
    private final InterstitialAdListener listener;

    public InterstitialAd(AdRequest request, InterstitialAdListener listener) {
        this.load = new GtLoad(request);
        this.listener = listener;
    }

    public void loadAd() {
        load.fetch(listener::onAdLoadSuccess, listener::onAdLoadError);
    }

    public boolean isReady() {
        return load.ready();
    }

    public void showAd(Activity activity) {
        NetworkFillService.show(activity, load.creative, false, false,
                GtLoad.events(listener::onAdShow, listener::onAdClick, () -> { }, listener::onAdClosed));
    }

    public double getBidPrice() {
        return load.price();
    }

    public void destroyAd() {
        load.destroyed = true;
    }
}
