/* Stand-in for the TAKU network SDK's native ad request (an outside ad service's SDK). */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import android.content.Context;

public class LMBNative {
    private final LMBLoad load = new LMBLoad();
    private LMBNativeListener listener;

    public LMBNative(Context context, String placementId) {
        load.context = context;
        load.placementId = placementId;
    }

    public void setListener(LMBNativeListener listener) {
        this.listener = listener;
    }

    public void load() {
        load.fetch(() -> listener.onNativeAdLoaded(new LMBNativeAd(load)), listener::onNativeAdLoadFail);
    }

    public void onDestroy() {
        load.destroyed = true;
    }
}
