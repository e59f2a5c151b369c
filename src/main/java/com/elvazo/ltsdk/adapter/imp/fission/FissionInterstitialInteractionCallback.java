package com.elvazo.ltsdk.adapter.imp.fission;

import android.view.View;

import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionInterstitial;

/**
 * Forwards interstitial events to the adapter. A click is passed on as handleClick, a show as
 * reportWinAndShow, and a close or show failure as the matching notify call.
 */
public final class FissionInterstitialInteractionCallback implements IFissionInterstitial.InterstitialInteractionListener {
    public final FissionInterstitialAd adapter;

    public FissionInterstitialInteractionCallback(FissionInterstitialAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.handleClick();
    }

    @Override
    public final void onShow() {
        adapter.reportWinAndShow();
    }

    @Override
    public final void onClose() {
        adapter.notifyClosed();
    }

    @Override
    public final void onShowFailed(int code, String msg) {
        adapter.notifyRenderFail(code, msg);
    }
}
