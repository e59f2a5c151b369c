/*
 * Adapts an LTAdSdk splash ad to the mediation custom splash loader. load checks the slot ID and
 * SDK readiness on a worker thread, builds an LTAdSlot through LTAdSlotHelper, and keeps the
 * loaded ad in splashAd before reporting the result through the base load callbacks. showAd uses
 * that field on the UI thread to clear the given container, connect the ad's events to the splash
 * show, click and dismiss callbacks, and render into it. isReadyCondition polls the same field.
 */
package com.elvazo.gromoreadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.custom.adapter.gdt.ThreadUtils;
import com.zaltabex.lib_ad.CsjSDKExtensionKt;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashEventListener;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashLoadListener;
import com.elvazo.ltsdk.core.load.splash.LTSplashAd;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class LTGroMoreSplashLoader extends MediationCustomSplashLoader {

    private static final String TAG = "LTGroMoreSplashLoader";

    private LTSplashAd splashAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // Runs off the calling thread, and all results go back through callLoadFail or
        // callLoadSuccess.
        ThreadUtils.runOnThreadPool(() -> {
            if (TextUtils.isEmpty(config.getADNNetworkSlotId())) {
                callLoadFail(-1, "代码位ID不合法");
                return;
            }
            // A false return ends the load. A failure reported by ensureLiteMobReady reaches the
            // mediation layer via onLoadFail, and its success callbacks stay empty because loading
            // continues inline.
            if (!LTAdGroMoreAdapterUtils.ensureLiteMobReady(new LTAdGroMoreAdapterUtils.LoadCallback() {
                @Override
                public void onLoadSuccess() {
                }

                @Override
                public void onLoadFail(int errorCode, String errorMsg) {
                    callLoadFail(errorCode, errorMsg);
                }

                @Override
                public void onLoadSuccess(double ecpm) {

                }
            })) {
                return;
            }

            LTAdSlot slot = LTAdSlotHelper.build(context, adSlot, config);
            LTAdSdk.getInstance().getLTAdSplashLoader(slot, new LTAdSplashLoadListener() {
                @Override
                public void onLoaded(LTSplashAd ad) {
                    // Set before success is reported so showAd and isReadyCondition already see
                    // the ad at that point.
                    splashAd = ad;
                    CsjSDKExtensionKt.log(TAG, "splash loaded");
                    // The bidding type selects whether success carries an eCPM, and the callback
                    // routes each result to the matching base method.
                    LTAdGroMoreAdapterUtils.notifyLoadSuccess(getBiddingType(), ad,
                            new LTAdGroMoreAdapterUtils.LoadCallback() {
                                @Override
                                public void onLoadSuccess() {
                                    callLoadSuccess();
                                }

                                @Override
                                public void onLoadSuccess(double ecpm) {
                                    callLoadSuccess(ecpm);
                                }

                                @Override
                                public void onLoadFail(int errorCode, String errorMsg) {
                                    callLoadFail(errorCode, errorMsg);
                                }
                            });
                }

                @Override
                public void onAdLoadFailed(int errorCode, String errMsg) {
                    CsjSDKExtensionKt.log(TAG, "splash load fail: " + errorCode + " " + errMsg);
                    callLoadFail(errorCode, errMsg);
                }
            });
        });
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        ThreadUtils.runOnUIThread(() -> {
            // Nothing is shown, and no callback fires, if no ad has loaded or the container is
            // null.
            if (splashAd == null || viewGroup == null) {
                return;
            }
            // The container is emptied first so earlier children do not remain under the splash.
            viewGroup.removeAllViews();
            splashAd.setLTAdEventListener(new LTAdSplashEventListener() {
                @Override
                public void onAdShow() {
                    callSplashAdShow();
                }
                @Override
                public void onAdClicked() {
                    callSplashAdClicked();
                }
                // Skipping and closing both end the splash with a dismiss.
                @Override
                public void onAdSkip() {
                    callSplashAdDismiss();
                }
                // Render failures are only logged; no mediation callback is made for them.
                @Override
                public void onAdRenderFail(int errorCode, String errorMsg) {
                    CsjSDKExtensionKt.log(TAG, "splash render fail: " + errorCode + " " + errorMsg);
                }
                @Override
                public void onClosed() {
                    callSplashAdDismiss();
                }
            });
            splashAd.showAd(viewGroup);
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The check runs on the thread pool, and the caller waits at most 500 ms for it.
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils.runOnThreadPool(() -> {
            LTSplashAd ad = splashAd;
            if (ad == null || !ad.isReady()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        });
        try {
            // A null result, a timeout, an interruption or a task error all give AD_IS_NOT_READY,
            // for example a check still running after 500 ms.
            return Objects.requireNonNullElse(future.get(500, TimeUnit.MILLISECONDS), MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY);
        } catch (Exception e) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }
}
