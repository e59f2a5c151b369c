// Stand-in for GroMore's custom native ad: one loaded feed ad, which the host renders and shows.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomNativeAd extends MediationCustomLoader {
    public double biddingPrice;
    public boolean expressAd;

    public abstract void render();

    public abstract View getExpressView();

    public void setBiddingPrice(double price) { biddingPrice = price; }

    public void setExpressAd(boolean express) { expressAd = express; }

    public void callAdShow() { tell("show"); }

    public void callAdClick() { tell("click"); }

    public void callRenderFail(View view, int code, String msg) { tell("renderFail", code, msg); }

    public void callRenderSuccess(float width, float height) { tell("renderSuccess", width, height); }
}
