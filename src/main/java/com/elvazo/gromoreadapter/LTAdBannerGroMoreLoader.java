/*
 * Loads a banner through LTAdSdk for the mediation SDK's custom banner loader and reports the
 * outcome through the base class's call* methods. load works on a pool thread. It stops on an
 * empty slot ID or an uninitialised SDK. Otherwise it builds an LTAdSlot, and on success stores
 * the ad, routes its show, click, render-fail and close events, and reports success with or
 * without a price. getAdView depends on that stored ad: it creates one container and shows the
 * banner into it only while the container is empty.
 */
package com.elvazo.gromoreadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.custom.adapter.gdt.ThreadUtils;
import com.zaltabex.lib_ad.CsjSDKExtensionKt;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerEventListener;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerLoadListener;
import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

import java.util.Map;

public class LTAdBannerGroMoreLoader extends MediationCustomBannerLoader {
    private static final String TAG = "LTAdBannerGroMoreLoader";

    /**
     * Written in the load callback and read by getAdView; it stays null until a load succeeds, and
     * getAdView returns null until then.
     */
    private LTBannerAd bannerAd;
    /**
     * Application context taken from load's context and used only to create the banner container.
     */
    private Context appContext;
    private FrameLayout bannerContainer;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serverParams) {
        // Captured on the calling thread, before the pool task starts.
        appContext = context.getApplicationContext();
        ThreadUtils.runOnThreadPool(() -> {
            // A null or empty slot ID fails at once with code -1, before any SDK call.
            if (TextUtils.isEmpty(serverParams.getADNNetworkSlotId())) {
                callLoadFail(-1, "代码位ID不合法");
                return;
            }
            // Only the failure method of this callback does any work. When the SDK is not
            // initialised, ensureLiteMobReady reports -1 through onLoadFail and returns false, and
            // the task stops here.
            if (!LTAdGroMoreAdapterUtils.ensureLiteMobReady(new LTAdGroMoreAdapterUtils.LoadCallback() {
                @Override
                public void onLoadSuccess() {
                }

                @Override
                public void onLoadSuccess(double price) {
                }

                @Override
                public void onLoadFail(int code, String msg) {
                    callLoadFail(code, msg);
                }
            })) {
                return;
            }
            LTAdSlot ltAdSlot = LTAdSlotHelper.build(context, adSlot, serverParams);
            LTAdSdk.getInstance().getLTAdBannerLoader(ltAdSlot, new LTAdBannerLoadListener() {
                @Override
                public void onLoaded(LTBannerAd ad) {
                    bannerAd = ad;
                    CsjSDKExtensionKt.log(TAG, "banner loaded");
                    // The event listener is attached before success is reported, so show and click
                    // events from a later getAdView are forwarded.
                    ad.setLTAdEventListener(new LTAdBannerEventListener() {
                        @Override
                        public void onAdShow() {
                            callBannerAdShow();
                        }

                        @Override
                        public void onAdClicked() {
                            callBannerAdClick();
                        }

                        @Override
                        public void onAdRenderFail(int code, String msg) {
                            // A render failure is reported through callLoadFail, the same path as
                            // a load failure.
                            callLoadFail(code, msg);
                        }

                        @Override
                        public void onClosed() {
                            callBannerAdClosed();
                        }
                    });
                    // With biddingType 1, the ad's eCPM, clamped to 0 if negative, goes to
                    // callLoadSuccess(price); with any other type, the plain callLoadSuccess runs.
                    LTAdGroMoreAdapterUtils.notifyLoadSuccess(getBiddingType(), ad, new LTAdGroMoreAdapterUtils.LoadCallback() {
                        @Override
                        public void onLoadSuccess() {
                            callLoadSuccess();
                        }

                        @Override
                        public void onLoadSuccess(double price) {
                            callLoadSuccess(price);
                        }

                        @Override
                        public void onLoadFail(int code, String msg) {
                            callLoadFail(code, msg);
                        }
                    });
                }

                @Override
                public void onAdLoadFailed(int code, String msg) {
                    callLoadFail(code, msg);
                }
            });
        });
    }

    @Override
    public View getAdView() {
        if (bannerAd == null || appContext == null) {
            return null;
        }
        // The container is created once and then reused by every later call.
        if (bannerContainer == null) {
            bannerContainer = new FrameLayout(appContext);
        }
        // showAd runs only while the container has no children, so repeated calls return the same
        // view without showing the banner again.
        if (bannerContainer.getChildCount() == 0) {
            bannerContainer.removeAllViews();
            bannerAd.showAd(bannerContainer);
        }
        return bannerContainer;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossType, Map<String, Object> notifyData) {
        // The bid result goes straight to the base class; the banner ad itself is not told the
        // outcome.
        super.receiveBidResult(isWin, winPrice, lossType, notifyData);
    }
}
