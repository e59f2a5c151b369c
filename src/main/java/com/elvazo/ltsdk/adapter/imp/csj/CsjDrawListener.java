/*
 * Passes draw-ad loader callbacks on to its CsjDrawAd. A successful load reports that ad's
 * bidPrice as its bid, and load and render failures are logged and sent to notifyFail and
 * notifyRenderFail. show, click and close call reportWinAndShow, handleClick and notifyClosed;
 * renderSuccess does nothing.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import com.elvazo.ltsdk.core.csj.natives.CsjDrawCallBack;
import com.elvazo.ltsdk.utils.LogUtils;

public final class CsjDrawListener implements CsjDrawCallBack {
    public final CsjDrawAd drawAd;

    public CsjDrawListener(CsjDrawAd drawAd) {
        this.drawAd = drawAd;
    }

    @Override
    public void loaded() {
        LogUtils.log("csj draw loaded");
        drawAd.onBidResult(drawAd.bidPrice, "");
    }

    @Override
    public void loadFail(int code, String message) {
        LogUtils.log("csj draw loadFail, code=%s, msg=%s", code, message);
        drawAd.notifyFail(code, message);
    }

    @Override
    public void renderSuccess() {
    }

    @Override
    public void renderFail(int code, String message) {
        LogUtils.log("csj draw renderFail, code=%s, msg=%s", code, message);
        drawAd.notifyRenderFail(code, message);
    }

    @Override
    public void show() {
        drawAd.reportWinAndShow();
    }

    @Override
    public void click() {
        drawAd.handleClick();
    }

    @Override
    public void close() {
        drawAd.notifyClosed();
    }
}
