/* Stand-in for the FG network SDK's full-screen splash: shown in the app's container; its close word skips it. */
package com.elvazo.ltadsdk.api.ad;

import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;

public final class SYSplashAd extends SYAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onSplashAdShow(SYSplashAd ad);

        void onSplashAdClick(SYSplashAd ad);

        void onSplashAdShowFail(SYSplashAd ad, AdError error);

        void onSplashAdClose(SYSplashAd ad);

        void onSplashAdSkip(SYSplashAd ad);
    }

    public SYSplashAd(NetworkFillService.Creative creative) {
        super(creative);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullSplashView(ViewGroup container) {
        if (!isValid()) listener.onSplashAdShowFail(this, notValid());
        else view = NetworkFillService.show(container, creative, true, false, this);
    }

    @Override public void onShow() { listener.onSplashAdShow(this); }
    @Override public void onClick() { listener.onSplashAdClick(this); }
    @Override public void onSkip() { listener.onSplashAdSkip(this); }
    @Override public void onClose() { listener.onSplashAdClose(this); }
}
