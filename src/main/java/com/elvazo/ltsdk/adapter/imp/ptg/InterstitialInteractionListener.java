/*
 * Passes Ptg interstitial callbacks to the owning InterstitialAdapter. Exposure reports the win
 * and the show, clicks and dismissals go to click and close handling, and a render error passes on
 * the SDK's code and message.
 */
package com.elvazo.ltsdk.adapter.imp.ptg;

import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgInteractionAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;

public final class InterstitialInteractionListener implements PtgInteractionAd.AdInteractionListener {

    public final InterstitialAdapter adapter;

    public InterstitialInteractionListener(InterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 广告曝光回调
     *
     */
    @Override
    public final void onAdShow() {
        adapter.reportWinAndShow();
    }

    /**
     * 广告点击回调
     */
    @Override
    public final void onAdClicked() {
        adapter.handleClick();
    }

    /**
     * 广告关闭回调
     */
    @Override
    public final void onAdDismiss() {
        adapter.notifyClosed();
    }

    @Override
    public final void onRenderError(AdError error) {
        // Render errors raised after showInteractionAd reach the adapter here, in the same form as
        // the failure showAd reports when no ready ad exists.
        adapter.notifyRenderFail(error.getErrorCode(), error.getMessage());
    }
}
