/* Stand-in for the TAKU network SDK's interstitial (an outside ad service's SDK): shows the placement's creative over the activity. */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import android.app.Activity;
import android.content.Context;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.tp.sdk.api.AdError;

public class LMBInterstitialAd {
    private final LMBLoad load = new LMBLoad();
    private LMBInterstitialListener listener;

    public LMBInterstitialAd(Context context, String placementId) {
        load.placementId = placementId;
    }

    public void setListener(LMBInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        load.onShow = () -> {
            listener.onAdShow();
            listener.onAdVideoStart();
        };
        load.onClick = () -> listener.onAdClick();
        load.onClose = () -> listener.onAdClose();
        load.fetch(listener::onAdLoaded, listener::onAdLoadFail);
    }

    public void show(Activity activity) {
        if (activity == null || load.ad == null || load.destroyed) {
            listener.onAdShowFail(new AdError("0", "interstitial not ready"));
            return;
        }
        NetworkFillService.show(activity, load.creative, false, false, load);
    }

    public LMBAd getLMBAd() {
        return load.ad;
    }

    public void onDestroy() {
        load.destroyed = true;
    }
}
