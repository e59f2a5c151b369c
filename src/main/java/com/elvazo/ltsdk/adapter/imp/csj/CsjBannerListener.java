/*
 * Relays banner loader callbacks to the CsjBannerAd it was built with. A successful load reports
 * that ad's bidPrice as its bid, failures are logged and forwarded as load or render failures, and
 * show, click and close each map to one adapter call. renderSuccess is ignored.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import com.elvazo.ltsdk.core.csj.banner.CsjBannerCallBack;
import com.elvazo.ltsdk.utils.LogUtils;

public final class CsjBannerListener implements CsjBannerCallBack {
    public final CsjBannerAd bannerAd;

    public CsjBannerListener(CsjBannerAd csjBannerAd) {
        this.bannerAd = csjBannerAd;
    }

    @Override
    public void loaded() {
        LogUtils.log("csj banner loaded");
        // bidPrice was set in requestAd before loading began, so it holds the configured price, or
        // 0 if none was configured.
        bannerAd.onBidResult(bannerAd.bidPrice, "");
    }

    @Override
    public void loadFail(int code, String message) {
        LogUtils.log("csj banner loadFail, code=%s, msg=%s", code, message);
        bannerAd.notifyLoadFail(code, message);
    }

    @Override
    public void renderSuccess() {
    }

    @Override
    public void renderFail(int code, String message) {
        LogUtils.log("csj banner renderFail, code=%s, msg=%s", code, message);
        bannerAd.notifyRenderFail(code, message);
    }

    @Override
    public void show() {
        bannerAd.reportWinAndShow();
    }

    @Override
    public void click() {
        bannerAd.handleClick();
    }

    @Override
    public void close() {
        bannerAd.notifyClosed();
    }
}
