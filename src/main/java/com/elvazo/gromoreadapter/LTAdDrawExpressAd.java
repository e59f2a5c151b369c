/*
 * Presents one loaded LTDrawAd to the mediation SDK as an express (template) native ad. The
 * constructor sets a bidding price when biddingType is 1, marks the ad as express, and forwards
 * show, click and render-fail events. render shows the ad into a container created once, and
 * getExpressView returns that same container.
 */
package com.elvazo.gromoreadapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.zaltabex.lib_ad.CsjSDKExtensionKt;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawNativeEventListener;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;

public class LTAdDrawExpressAd extends MediationCustomNativeAd {
    private static final String TAG = "LTAdDrawExpressAd";

    private final LTDrawAd drawAd;
    private final FrameLayout expressContainer;

    public LTAdDrawExpressAd(Context context, LTDrawAd drawAd, int biddingType) {
        this.drawAd = drawAd;
        expressContainer = new FrameLayout(context);

        if (biddingType == 1) {
            double price = drawAd.getEcpm();
            // A negative eCPM is clamped, so -1.0 is sent as 0.
            setBiddingPrice(price < 0 ? 0 : price);
        }

        setExpressAd(true);

        drawAd.setLTAdEventListener(new LTAdDrawNativeEventListener() {
            @Override
            public void onAdShow() {
                callAdShow();
            }

            @Override
            public void onAdRenderFail(int code, String message) {
                CsjSDKExtensionKt.log(TAG, "draw render fail: " + code + " " + message);
                // No view is passed with the failure; only the code and message reach the
                // mediation SDK.
                callRenderFail(null, code, message);
            }

            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onClosed() {
                // A close is only logged; nothing is reported to the mediation SDK.
                CsjSDKExtensionKt.log(TAG, "draw closed");
            }
        });
    }

    @Override
    public void render() {
        // Clearing first means a repeated render replaces the earlier ad view instead of adding a
        // second one.
        expressContainer.removeAllViews();
        drawAd.showAd(expressContainer);
        // Success is reported as soon as showAd returns; a later onAdRenderFail still reaches
        // callRenderFail.
        callRenderSuccess(-1, -2);
    }

    @Override
    public View getExpressView() {
        return expressContainer;
    }
}
