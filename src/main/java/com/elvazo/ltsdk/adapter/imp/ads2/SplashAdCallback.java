/*
 * Forwards splash ad events from the gt api to its SplashAdAdapter. The bid result is reported on
 * cache success, while the load-success event is left empty. Show, click and close events map onto
 * adapter calls, and load and show errors take separate failure paths.
 */
package com.elvazo.ltsdk.adapter.imp.ads2;

import com.elvazo.ltsdk.gt.api.AdError;
import com.elvazo.ltsdk.gt.api.SplashAdListener;

public final class SplashAdCallback implements SplashAdListener {
    public final SplashAdAdapter adapter;

    public SplashAdCallback(SplashAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoadSuccess() {

    }

    @Override
    public void onAdCacheSuccess() {
        // A price of zero or below is reported as 0, so -1 becomes 0.
        if (adapter.splashAd.getBidPrice() > 0) {
            adapter.onBidResult(adapter.splashAd.getBidPrice(), "");
        } else {
            adapter.onBidResult(0, "");
        }
    }

    @Override
    public void onSplashAdShow() {
        adapter.finishShow();
    }

    @Override
    public void onSplashAdClick() {
        adapter.handleClick();
    }

    @Override
    public void onSplashAdClose(boolean isSkippedVideo) {
        // A close counts as skipped when the SDK flags the video as skipped, and as an ordinary
        // close otherwise.
        if (isSkippedVideo) {
            adapter.notifySkipped();
        } else {
            adapter.notifyClosed();
        }

    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        // A null error still fails the load, with code 0 and a fixed message.
        if (adError != null) {
            adapter.notifyFail(adError.getErrorCode(), adError.getMessage());
        } else {
            adapter.notifyFail(0, "ltmb - gt - load error");
        }
    }

    @Override
    public void onSplashAdShowError(AdError adError) {
        if (adError != null) {
            adapter.notifyRenderFail(adError.getErrorCode(), adError.getMessage());
        } else {
            adapter.notifyRenderFail(0, "渲染失败");
        }
    }
}
