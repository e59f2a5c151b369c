package com.elvazo.ltsdk.adapter.imp.fission;

import android.view.View;

import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionNative;

/**
 * Fission 原生交互回调 Fission Native InteractionCallback
 */
public final class FissionNativeInteractionCallback implements IFissionNative.NativeExpressInteractionListener {
    /**
     * Attached only in template mode. Both the plain click and the creative click go to
     * handleClick, so the adapter cannot tell them apart.
     */
    public final FissionDrawAd adapter;

    public FissionNativeInteractionCallback(FissionDrawAd adapter) {
        this.adapter = adapter;
    }


    @Override
    public final void onClick(View view) {
        adapter.handleClick();
    }

    @Override
    public final void onCreativeClick(View view) {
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
