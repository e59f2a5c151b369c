/*
 * Forwards splash loader callbacks to its CsjSplashAd. A successful load reports that ad's
 * bidPrice as its bid, and both load and render failures go to notifyFail rather than
 * notifyRenderFail. show, click, skip and close map to finishShow, handleClick,
 * notifySkipped and notifyClosed. Nothing is logged here.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import com.elvazo.ltsdk.core.csj.splash.CsjSplashCallBack;

public final class CsjSplashListener implements CsjSplashCallBack {
    public final CsjSplashAd splashAd;

    public CsjSplashListener(CsjSplashAd csjSplashAd) {
        this.splashAd = csjSplashAd;
    }

    @Override
    public void loaded() {
        splashAd.onBidResult(splashAd.bidPrice, "");
    }

    @Override
    public void loadFail(int code, String message) {
        splashAd.notifyFail(code, message);
    }

    @Override
    public void show() {
        splashAd.finishShow();
    }

    @Override
    public void click() {
        splashAd.handleClick();
    }

    @Override
    public void skip() {
        splashAd.notifySkipped();
    }

    @Override
    public void close() {
        splashAd.notifyClosed();
    }

    @Override
    public void renderFail(int code, String message) {
        splashAd.notifyFail(code, message);
    }
}
