/*
 * Passes Ptg draw ad callbacks to the owning DrawAdapter. Exposure reports the win and the show,
 * clicks and dismissals go to click and close handling, and a render failure passes on the SDK's
 * code and message.
 */
package com.elvazo.ltsdk.adapter.imp.ptg;

import android.view.View;

import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgNativeExpressAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;

public final class DrawInteractionListener implements PtgNativeExpressAd.AdInteractionListener {

    public final DrawAdapter adapter;

    public DrawInteractionListener(DrawAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        adapter.reportWinAndShow();
    }

    @Override
    public final void onAdClicked() {
        adapter.handleClick();
    }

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
