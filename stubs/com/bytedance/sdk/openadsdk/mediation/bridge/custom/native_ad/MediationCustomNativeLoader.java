// Stand-in for GroMore's custom native (feed) loader base: isNativeAd is true when the host asks for self-rendered ads.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.Map;

public abstract class MediationCustomNativeLoader extends MediationCustomLoader {
    public boolean nativeAd;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public boolean isNativeAd() { return nativeAd; }

    public void receiveBidResult(boolean win, double winPrice, int lossType, Map<String, Object> extra) {
        tell("bidResult", win);
    }

    public void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) { tell("loadSuccess", ads); }
}
