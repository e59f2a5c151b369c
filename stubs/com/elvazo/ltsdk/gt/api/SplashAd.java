/*
 * Stand-in for the ADGAIN network SDK's splash ad (an outside ad service's SDK): shows the placement's creative in
 * the container; its close word skips it (a close with isSkippedVideo = true), else it closes by itself when its
 * display time ends (false).
 */
package com.elvazo.ltsdk.gt.api;

import android.view.View;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;

public class SplashAd {
    private static final long DISPLAY_MS = 5000;
    private final GtLoad load;
    private final SplashAdListener listener;

    public SplashAd(AdRequest request, SplashAdListener listener, int timeoutMs) {
        this.load = new GtLoad(request);
        this.listener = listener;
    }

    public void loadAd() {
        load.fetch(() -> {
            listener.onAdLoadSuccess();
            listener.onAdCacheSuccess();
        }, listener::onSplashAdLoadFail);
    }

    public boolean isReady() {
        return load.ready();
    }

    public void showAd(ViewGroup container) {
        if (!isReady()) {
            listener.onSplashAdShowError(new AdError(0, "splash not ready"));
            return;
        }
        View view = NetworkFillService.show(container, load.creative, false, false, GtLoad.events(listener::onSplashAdShow,
                listener::onSplashAdClick, () -> { }, () -> listener.onSplashAdClose(true)));
        view.postDelayed(() -> {
            if (view.getParent() != container) return; // skipped: the close word has removed it
            container.removeView(view);
            listener.onSplashAdClose(false);
        }, DISPLAY_MS);
    }

    public double getBidPrice() {
        return load.price();
    }

    public void destroyAd() {
        load.destroyed = true;
    }
}
