// Stand-in for GroMore's custom banner loader base.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

public abstract class MediationCustomBannerLoader extends MediationCustomLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract View getAdView();

    /** The host tells the loader whether its bid won. */
    public void receiveBidResult(boolean win, double winPrice, int lossType, Map<String, Object> extra) {
        tell("bidResult", win);
    }

    public void callBannerAdShow() { tell("show"); }

    public void callBannerAdClick() { tell("click"); }

    public void callBannerAdClosed() { tell("closed"); }
}
