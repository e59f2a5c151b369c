/*
 * Adapts an LTAdSdk reward-video ad to the mediation custom reward loader. load checks the slot ID
 * and SDK readiness on a worker thread, builds an LTAdSlot through LTAdSlotHelper, and stores the
 * loaded ad in rewardVideoAd before reporting success or failure through the base callbacks.
 * showAd later reads that field on the UI thread, connects the ad's events to the base show,
 * click, reward and close callbacks, and plays the ad. isReadyCondition and onDestroy read and
 * clear the same field, so showAd does nothing until a load has succeeded.
 */
package com.elvazo.gromoreadapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.custom.adapter.gdt.ThreadUtils;
import com.zaltabex.lib_ad.CsjSDKExtensionKt;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoEventListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoLoadListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class LTAdGroMoreRewardLoader extends MediationCustomRewardVideoLoader {

    private static final String TAG = "LTAdGroMoreRewardLoader";

    private LTRewardVideoAd rewardVideoAd;
    private AdSlot cachedAdSlot;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // Kept so showAd can read the reward amount and name from the mediation slot; each load
        // call overwrites it.
        cachedAdSlot = adSlot;

        // Validation and the SDK request run off the calling thread, and every outcome is reported
        // through callLoadFail or callLoadSuccess rather than a return value.
        ThreadUtils.runOnThreadPool(() -> {
            if (TextUtils.isEmpty(config.getADNNetworkSlotId())) {
                callLoadFail(-1, "代码位ID不合法");
                return;
            }
            // When ensureLiteMobReady returns false, load stops here. Any failure it reports
            // reaches the mediation layer through onLoadFail below. Its success callbacks stay
            // empty because loading continues inline.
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
            LTAdSdk.getInstance().getLTAdRewardVideoLoader(slot, new LTAdRewardVideoLoadListener() {
                @Override
                public void onLoaded(LTRewardVideoAd ad) {
                    // Stored before notifyLoadSuccess so the ad is already available to showAd and
                    // isReadyCondition when success is reported.
                    rewardVideoAd = ad;
                    CsjSDKExtensionKt.log(TAG, "reward loaded");
                    // The bidding type decides whether success is reported with or without an
                    // eCPM, and the callback forwards each outcome to the matching base method.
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
                    callLoadFail(errorCode, errMsg);
                }
            });
        });
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils.runOnUIThread(() -> {
            // Showing before a successful load, or after onDestroy, silently does nothing.
            if (rewardVideoAd == null) {
                return;
            }
            // Defaults of 0 and an empty name are used when the cached slot has no mediation slot.
            // The final copies below let the anonymous listener capture them.
            float amount = 0;
            String rewardName = "";
            if (cachedAdSlot != null && cachedAdSlot.getMediationAdSlot() != null) {
                amount = cachedAdSlot.getMediationAdSlot().getRewardAmount();
                rewardName = cachedAdSlot.getMediationAdSlot().getRewardName();
            }
            final float finalAmount = amount;
            final String finalRewardName = rewardName;
            // The listener is set just before showAd so the show, click, reward and close events
            // of this playback reach the base callbacks.
            rewardVideoAd.setLTAdEventListener(new LTAdRewardVideoEventListener() {
                @Override
                public void onAdShow() {
                    callRewardVideoAdShow();
                }

                @Override
                public void onAdClicked() {
                    callRewardVideoAdClick();
                }

                @Override
                public void onAdRenderFail(int errorCode, String errorMsg) {
                    callLoadFail(errorCode, errorMsg);
                }

                @Override
                public void onRewardVerify(boolean hasRewarded, Map<String, Object> ext) {
                    // Amount and name come from the request slot. Whether the reward was earned,
                    // and the extra map, are passed on from the SDK event as received.
                    callRewardVideoRewardVerify(new MediationRewardItem() {
                        @Override
                        public float getAmount() {
                            return finalAmount;
                        }

                        @Override
                        public String getRewardName() {
                            return finalRewardName;
                        }

                        @Override
                        public boolean rewardVerify() {
                            return hasRewarded;
                        }

                        @Override
                        public Map<String, Object> getCustomData() {
                            return ext;
                        }
                    });
                }

                @Override
                public void onClosed() {
                    callRewardVideoAdClosed();
                }

                // A skip is reported the same way as a normal close.
                @Override
                public void onSkip() {
                    callRewardVideoAdClosed();
                }
            });
            rewardVideoAd.showAd(activity);
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The readiness check runs on the thread pool, and the caller waits at most 500 ms for it.
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils.runOnThreadPool(() -> {
            LTRewardVideoAd ad = rewardVideoAd;
            if (ad == null || !ad.isReady()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        });
        try {
            // A null result, a timeout, an interruption or any error in the task all count as not
            // ready. For example, a check that takes 600 ms returns AD_IS_NOT_READY.
            return Objects.requireNonNullElse(future.get(500, TimeUnit.MILLISECONDS), MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY);
        } catch (Exception e) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        if (rewardVideoAd != null) {
            // Clearing the field after destroy makes later isReadyCondition calls report not ready
            // and makes showAd return early.
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }
}
