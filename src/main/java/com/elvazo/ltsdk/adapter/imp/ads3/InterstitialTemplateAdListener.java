/*
 * Receives ads3 template ad callbacks for an InterstitialAdapter. onAdLoaded stores the ad, then
 * onResourceReady reads its eCPM and reports a bid. Display events map onto the adapter's click,
 * show, close and render-fail notifications, while exposure failure and skip are ignored.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import com.elvazo.ltsdk.core.kat.mob.ad.TemplateAd;

public final class InterstitialTemplateAdListener implements com.elvazo.ltsdk.core.kat.mob.ad.listener.AdListener {
    
    public final InterstitialAdapter adapter;

    public InterstitialTemplateAdListener(InterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdExposureFailed(int code, String message) {
    }

    @Override
    public void onAdClicked() {
        adapter.handleClick();
    }

    @Override
    public void onAdExposure() {
        adapter.reportWinAndShow();
    }

    @Override
    public void onAdClosed() {
        adapter.notifyClosed();
    }

    @Override
    public void onAdLoaded(TemplateAd templateAd) {
        if (templateAd == null) {
            adapter.notifyFail(0, "ad obj = null");
            return;
        }
        // The ad must be stored before onResourceReady runs, because that callback reads it.
        adapter.templateAd = templateAd;
    }

    @Override
    public void onResourceReady() {
        if (adapter.templateAd == null) {
            adapter.notifyFail(0, "ad obj = null");
            return;
        }
        int price = adapter.templateAd.getAdControllerProxy().getECPM();
        // A price of 0 or below is reported as 0.
        if (price > 0) {
            adapter.onBidResult(price, "");
        } else {
            adapter.onBidResult(0d, "");
        }
    }

    @Override
    public void onAdSkipped() {
    }

    @Override
    public void onLoadError(int code, String message) {
        // Load errors keep the SDK's own code and message.
        adapter.notifyFail(code, message);
    }

    @Override
    public void onShowError(int code, String message) {
        adapter.notifyRenderFail(code, message);
    }
}
