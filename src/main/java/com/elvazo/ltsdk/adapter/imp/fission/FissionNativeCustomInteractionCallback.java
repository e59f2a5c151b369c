package com.elvazo.ltsdk.adapter.imp.fission;

import android.view.View;

import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionNative;

/**
 * Fission 自渲染交互回调 Fission Native Custom InteractionCallback
 * <p>
 * Attached in custom (self-render) mode to the host's views. The close view is the adapter's own
 * (onCloseClick), so no close comes from here.
 */
public final class FissionNativeCustomInteractionCallback implements IFissionNative.NativeInteractionListener {
    public final FissionDrawAd adapter;

    public FissionNativeCustomInteractionCallback(FissionDrawAd adapter) {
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
    public final void onShowFailed(int code, String msg) {
        adapter.notifyRenderFail(code, msg);
    }
}
