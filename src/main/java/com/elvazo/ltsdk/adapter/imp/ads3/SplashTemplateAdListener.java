/*
 * Forwards splash-ad SDK callbacks to the SplashAdapter it wraps. Load errors become failures,
 * show and exposure errors become render failures, and the loaded TemplateAd goes into the
 * adapter's field. onResourceReady depends on onAdLoaded having stored the ad, then bids its eCPM.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import com.elvazo.ltsdk.core.kat.mob.ad.TemplateAd;
import com.elvazo.ltsdk.core.kat.mob.ad.listener.AdListener;

public final class SplashTemplateAdListener implements AdListener {

    public final SplashAdapter adapter;

    public SplashTemplateAdListener(SplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadError(int errCode, String message) {
        adapter.notifyFail(errCode, message);
    }

    @Override
    public void onResourceReady() {
        TemplateAd ad = adapter.templateAd;
        if (ad == null) {
            adapter.notifyFail(0, "ad obj = null");
            return;
        }
        int ecpm = ad.getAdControllerProxy().getECPM();
        // A positive eCPM is bid as is; anything else, such as 0 or -1, becomes 0.0.
        if (ecpm > 0) {
            adapter.onBidResult(ecpm, "");
        } else {
            adapter.onBidResult(0.0, "");
        }
    }

    @Override
    public void onShowError(int code, String message) {
        adapter.notifyRenderFail(code, message);
    }

    @Override
    public void onAdExposureFailed(int code, String message) {
        adapter.notifyRenderFail(code, message);
    }

    @Override
    public void onAdLoaded(TemplateAd ad) {
        if (ad == null) {
            // A null ad is a load failure and leaves any earlier templateAd untouched.
            adapter.notifyFail(0, "ad obj = null");
            return;
        }
        adapter.templateAd = ad;
    }

    @Override
    public void onAdExposure() {
        // Exposure, not show, is what calls finishShow on the adapter.
        adapter.finishShow();
    }

    @Override
    public void onAdSkipped() {
        adapter.notifySkipped();
    }

    @Override
    public void onAdClosed() {
        adapter.notifyClosed();
    }

    @Override
    public void onAdClicked() {
        adapter.handleClick();
    }
}
