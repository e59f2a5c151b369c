/*
 * Passes the native ad's click, show-failure, close and show callbacks to the DrawAd that attached
 * this listener in showAd.
 */
package com.elvazo.ltsdk.adapter.imp.ads;

import com.elvazo.ltsdk.core.tp.sdk.api.AdError;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBNativeAdListener;

public final class NativeAdListener implements LMBNativeAdListener {

    public final DrawAd drawAd;

    public NativeAdListener(DrawAd drawAd) {
        this.drawAd = drawAd;
    }


    @Override
    public void onAdClick() {
        drawAd.handleClick();
    }

    @Override
    public void onDeeplinkCallback(boolean b) {

    }

    @Override
    public void onShowFailed(AdError adError) {
        // Show failures always use code 0 because the SDK code is not read, and a null error
        // reports nothing.
        if (adError != null)
            drawAd.notifyRenderFail(0, adError.getErrorInfo());
    }

    @Override
    public void onAdClosed() {
        drawAd.notifyClosed();
    }

    @Override
    public void onAdShow() {
        // Show is reported as reportWinAndShow.
        drawAd.reportWinAndShow();
    }
}
