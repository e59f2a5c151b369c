/* Stand-in for the FG network SDK's interstitial: shown over the activity until its close word. */
package com.elvazo.ltadsdk.api.ad;

import android.app.Activity;

import com.elvazo.adserver.NetworkFillService;

public final class SYInterstitialAd extends SYAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onInterstitialAdShow(SYInterstitialAd ad);

        void onInterstitialAdClick(SYInterstitialAd ad);

        void onInterstitialAdRenderFail(SYInterstitialAd ad, AdError error);

        void onInterstitialAdClose(SYInterstitialAd ad);
    }

    public SYInterstitialAd(NetworkFillService.Creative creative) {
        super(creative);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (!isValid()) listener.onInterstitialAdRenderFail(this, notValid());
        else view = NetworkFillService.show(activity, creative, false, false, this);
    }

    @Override public void onShow() { listener.onInterstitialAdShow(this); }
    @Override public void onClick() { listener.onInterstitialAdClick(this); }
    @Override public void onClose() { listener.onInterstitialAdClose(this); }
}
