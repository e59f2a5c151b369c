/*
 * Relays splash event callbacks to the SplashAdapter it was built with, one adapter call per
 * event. SplashBidCallback creates it when the binder is set up.
 */
package com.elvazo.ltsdk.adapter.imp.splash;

import com.elvazo.ltsdk.core.load.splash.LTAdSplashEventListener;

public final class SplashEventForwarder implements LTAdSplashEventListener {
    public final SplashAdapter adapter;

    public SplashEventForwarder(SplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked() {
        // handleClick reports the click, and its answer decides the click notification.
        adapter.handleClick();
    }

    @Override
    public void onAdShow() {
        adapter.finishShow();
    }

    @Override
    public void onAdRenderFail(int code, String message) {
        adapter.notifyRenderFail(code, message);
    }

    @Override
    public void onAdSkip() {
        adapter.notifySkipped();
    }

    @Override
    public void onClosed() {
        adapter.notifyClosed();
    }
}
