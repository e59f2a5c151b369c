/*
 * Forwards Fission splash display events to FissionSplashAd: click, show, close, skip and show failure
 * each map onto one adapter notification, while onPresent is ignored. A new instance is attached
 * in FissionSplashAd.showAd just before the splash is shown.
 */
package com.elvazo.ltsdk.adapter.imp.fission;

import android.view.View;

import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionSplash;

public final class SplashInteractionListener implements IFissionSplash.SplashInteractionListener {
    public final FissionSplashAd adapter;

    public SplashInteractionListener(FissionSplashAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.handleClick();
    }

    @Override
    public void onPresent() {
    }

    @Override
    public void onShow() {
        adapter.finishShow();
    }

    @Override
    public void onClose() {
        adapter.notifyClosed();
    }

    @Override
    public void onShowFailed(int code, String msg) {
        adapter.notifyRenderFail(code, msg);
    }

    @Override
    public void onSkip() {
        adapter.notifySkipped();
    }
}
