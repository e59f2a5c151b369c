/*
 * Receives ads3 template ad callbacks for a DrawAdAdapter. onAdLoaded stores the ad on the
 * adapter, and onResourceReady reports its eCPM as a bid. Click, exposure, close and error events
 * are forwarded to the adapter, while exposure failure and skip are ignored.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import com.elvazo.ltsdk.core.kat.mob.ad.TemplateAd;
import com.elvazo.ltsdk.core.kat.mob.ad.listener.AdListener;

public final class DrawTemplateAdListener implements AdListener {

    public final DrawAdAdapter adapter;


    public DrawTemplateAdListener(DrawAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdExposureFailed(int code, String message) {
    }

    @Override
    public void onAdClicked() {
        // A click is forwarded to handleClick, and an exposure below is forwarded to
        // reportWinAndShow.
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
        // onResourceReady reads the price from this stored ad.
        adapter.templateAd = templateAd;
    }

    @Override
    public void onResourceReady() {
        // Any exception while reading the price, including one from the controller proxy, is
        // reported as a bid of 0 instead of leaving the callback. Prices of 0 or below also become
        // 0.
        try {
            if (adapter.templateAd == null) {
                adapter.notifyFail(0, "ad obj = null");
                return;
            }
            int price = adapter.templateAd.getAdControllerProxy().getECPM();
            if (price > 0) {
                adapter.onBidResult(price, "");
            } else {
                adapter.onBidResult(0d, "");
            }
        } catch (Exception ignored) {
            adapter.onBidResult(0d, "");
        }

    }

    @Override
    public void onAdSkipped() {
    }

    @Override
    public void onLoadError(int code, String message) {
        adapter.notifyFail(code, message);
    }

    @Override
    public void onShowError(int code, String message) {
        adapter.notifyRenderFail(code, message);
    }
}
