/*
 * Loads and shows an interstitial through LTAdSdk for the mediation SDK's custom interstitial
 * loader. load runs on a pool thread. It needs a non-empty slot ID, an Activity context and an
 * initialised SDK, and it stores the loaded ad before reporting success with or without a price.
 * showAd runs on the UI thread, attaches the event listener at that point and shows the stored ad.
 * isReadyCondition asks a pool thread whether the stored ad is ready and waits at most 500 ms for
 * the answer.
 */
package com.elvazo.gromoreadapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.custom.adapter.gdt.ThreadUtils;
import com.zaltabex.lib_ad.CsjSDKExtensionKt;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.interstitial.LTAdInterstitialEventListener;
import com.elvazo.ltsdk.core.load.interstitial.LTAdInterstitialLoadListener;
import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class LTAdGroMoreInterstitialLoader extends MediationCustomInterstitialLoader {
    private static final String TAG = "LTAdGroMoreInterstitialLoader";

    /**
     * Set in the load callback and read by showAd on the UI thread and by isReadyCondition on a
     * pool thread; null until a load succeeds.
     */
    private LTInterstitialAd interstitialAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serverParams) {
        ThreadUtils.runOnThreadPool(() -> {
            if (TextUtils.isEmpty(serverParams.getADNNetworkSlotId())) {
                callLoadFail(-1, "代码位ID不合法");
                return;
            }
            // The pattern match binds activity for the SDK loader below; any non-Activity context,
            // such as the application context, fails with -1.
            if (!(context instanceof Activity activity)) {
                callLoadFail(-1, "插屏加载需要 Activity");
                return;
            }
            // Only onLoadFail acts here; an uninitialised SDK reports -1 and the task returns.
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
            LTAdSdk.getInstance().getLTAdInterstitialLoader(activity, ltAdSlot, new LTAdInterstitialLoadListener() {
                @Override
                public void onLoaded(LTInterstitialAd ad) {
                    interstitialAd = ad;
                    CsjSDKExtensionKt.log(TAG, "interstitial loaded");
                    // No event listener is set at load time; show, click and close events are
                    // routed only once showAd attaches one.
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
    public void showAd(Activity activity) {
        ThreadUtils.runOnUIThread(() -> {
            // A show with no loaded ad returns without reporting anything to the mediation SDK.
            if (interstitialAd == null) {
                return;
            }
            interstitialAd.setLTAdEventListener(new LTAdInterstitialEventListener() {
                @Override
                public void onAdShow() {
                    callInterstitialShow();
                }

                @Override
                public void onAdRenderFail(int code, String msg) {
                    // A render failure is only logged; no call* method reports it.
                    CsjSDKExtensionKt.log(TAG, "interstitial render fail: " + code + " " + msg);
                }

                @Override
                public void onAdClicked() {
                    callInterstitialAdClick();
                }

                @Override
                public void onClosed() {
                    callInterstitialClosed();
                }
            });
            // The ad is shown in the Activity passed to showAd, not in the one used for loading.
            interstitialAd.showAd(activity);
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The readiness check runs as a pool task, so that the wait below can be bounded by a
        // timeout.
        Future<MediationConstant.AdIsReadyStatus> statusFuture = ThreadUtils.runOnThreadPool(() -> {
            if (interstitialAd != null && interstitialAd.isReady()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;

        });
        try {
            // get waits up to 500 ms. A timeout, an interruption or a task exception lands in the
            // catch and yields not-ready, and requireNonNullElse turns a null result into
            // not-ready as well.
            return Objects.requireNonNullElse(statusFuture.get(500, TimeUnit.MILLISECONDS), MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY);
        } catch (Exception e) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }
}
