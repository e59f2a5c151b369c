/*
 * Forwards the SDK events of a shown Sigmob native ad to SigmobDrawAdapter: exposure reports win
 * and show, a click is handled, and an error becomes a render failure.
 */
package com.elvazo.ltsdk.adapter.imp.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;

/** Sends a shown native ad's exposure, clicks and errors to the draw adapter. */
public final class NativeInteractionListener implements WindNativeAdData.NativeADEventListener {
    public final SigmobDrawAdapter adapter;

    public NativeInteractionListener(SigmobDrawAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdExposed() {
        adapter.reportWinAndShow();
    }

    @Override
    public void onAdClicked() {
        adapter.handleClick();
    }

    @Override
    public void onAdDetailShow() {
    }

    @Override
    public void onAdDetailDismiss() {
    }

    @Override
    public void onAdError(WindAdError error) {
        // Errors from this listener are reported as render failures with the SDK's code and
        // message.
        adapter.notifyRenderFail(error.getErrorCode(), error.getMessage());
    }
}
