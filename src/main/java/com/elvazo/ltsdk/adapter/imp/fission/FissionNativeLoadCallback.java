/*
 * Turns the native load started by FissionDrawAd.startBidding into a bid. The first returned ad is
 * stored on the adapter, and its eCPM goes straight to onBidResult, with no material-cache wait.
 * An empty result or a load error goes to notifyFail.
 */
package com.elvazo.ltsdk.adapter.imp.fission;

import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionLoadManager;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionNative;

import java.util.List;

/**
 * Fission 原生加载回调 Fission NativeLoadCallback
 */
public final class FissionNativeLoadCallback implements IFissionLoadManager.NativeLoadListener {
    public final FissionDrawAd adapter;

    public FissionNativeLoadCallback(FissionDrawAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onLoad(List<IFissionNative> ads) {
        if (ads == null || ads.isEmpty()) {
            adapter.notifyFail(0, "广告请求成功但无返回");
            return;
        }

        adapter.nativeAd = ads.get(0);
        double fissionECPM = adapter.nativeAd.getECpm();
        // Example: eCPM 2.4 bids 2.4; 0 or a negative value bids 0.
        if (fissionECPM > 0) {
            adapter.onBidResult(fissionECPM, "");// 告知结果 Tell the result
        } else {
            adapter.onBidResult(0, "");
        }
    }

    @Override
    public final void onError(int code, String msg) {
        adapter.notifyFail(code, msg);
    }
}
