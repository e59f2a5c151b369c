/*
 * Passes Ptg banner interaction callbacks to the owning BannerAdapter. Exposure reports the win
 * and the show, clicks and dismissals go to click and close handling, and a render failure passes
 * on the SDK's error code and message.
 */
package com.elvazo.ltsdk.adapter.imp.ptg;

import android.view.View;

import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgNativeExpressAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;

public final class BannerInteractionListener implements PtgNativeExpressAd.AdInteractionListener {

    public final BannerAdapter adapter;

    public BannerInteractionListener(BannerAdapter adapter) {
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
    public final void onRenderSuccess(View view) {

    }

    @Override
    public final void onRenderFail(AdError error) {
        adapter.notifyRenderFail(error.getErrorCode(), error.getMessage());
    }
}
