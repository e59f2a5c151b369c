// Stand-in for GroMore's custom interstitial loader base.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomInterstitialLoader extends MediationCustomLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public abstract MediationConstant.AdIsReadyStatus isReadyCondition();

    public void callInterstitialShow() { tell("show"); }

    public void callInterstitialAdClick() { tell("click"); }

    public void callInterstitialClosed() { tell("closed"); }
}
