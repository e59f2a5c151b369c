/*
 * Forwards interstitial loader callbacks to its CsjInterstitialAd. A successful load reports that
 * ad's bidPrice as its bid result, and load failures are logged and passed to notifyFail. show
 * calls reportWinAndShow, click calls handleClick and close calls notifyClosed; skip and
 * completion events are ignored.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import com.elvazo.ltsdk.core.csj.interstitial.CsjInterstitialCallBack;
import com.elvazo.ltsdk.utils.LogUtils;

public final class CsjInterstitialListener implements CsjInterstitialCallBack {
    public final CsjInterstitialAd interstitialAd;

    public CsjInterstitialListener(CsjInterstitialAd csjInterstitialAd) {
        this.interstitialAd = csjInterstitialAd;
    }

    @Override
    public void loaded() {
        LogUtils.log("csj interstitial loaded");
        interstitialAd.onBidResult(interstitialAd.bidPrice, "");
    }

    @Override
    public void loadFail(int code, String message) {
        LogUtils.log("csj interstitial loadFail, code=%s, msg=%s", code, message);
        interstitialAd.notifyFail(code, message);
    }

    @Override
    public void show() {
        interstitialAd.reportWinAndShow();
    }

    @Override
    public void click() {
        interstitialAd.handleClick();
    }

    @Override
    public void videoSkip() {
    }

    @Override
    public void videoComplete() {
    }

    @Override
    public void close() {
        interstitialAd.notifyClosed();
    }
}
