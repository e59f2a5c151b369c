/*
 * Loads draw ads through LTAdSdk for the mediation SDK's custom native loader, accepting express
 * (template) ads only. load runs on a pool thread. It fails early on an empty slot ID, a
 * self-render request or an uninitialised SDK, then builds an LTAdSlot and asks LTAdSdk for a draw
 * ad. A loaded express ad is wrapped in one LTAdDrawExpressAd, which sets its own bid price and
 * event forwarding, and is returned as a one-element list.
 */
package com.elvazo.gromoreadapter;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.custom.adapter.gdt.ThreadUtils;
import com.zaltabex.lib_ad.CsjSDKExtensionKt;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawLoadListener;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LTAdGroMoreDrawLoader extends MediationCustomNativeLoader {
    private static final String TAG = "LTAdGroMoreDrawLoader";

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serverParams) {
        ThreadUtils.runOnThreadPool(() -> {
            if (TextUtils.isEmpty(serverParams.getADNNetworkSlotId())) {
                callLoadFail(-1, "代码位ID不合法");
                return;
            }
            // 仅支持模板形式
            if (isNativeAd()) {
                callLoadFail(-1, "LiteMob 自定义 ADN 暂未实现自渲染信息流");
                return;
            }
            // Only onLoadFail does anything here; an uninitialised SDK reports -1 and the task
            // returns.
            if (!LTAdGroMoreAdapterUtils.ensureLiteMobReady(new LTAdGroMoreAdapterUtils.LoadCallback() {
                @Override
                public void onLoadSuccess() {
                }

                @Override
                public void onLoadSuccess(double bidPrice) {
                }

                @Override
                public void onLoadFail(int code, String msg) {
                    callLoadFail(code, msg);
                }
            })) {
                return;
            }
            LTAdSlot ltAdSlot = LTAdSlotHelper.build(context, adSlot, serverParams);
            LTAdSdk.getInstance().getLTAdDrawLoader(ltAdSlot, new LTAdDrawLoadListener() {
                @Override
                public void onLoaded(LTDrawAd ad) {
                    // A null ad is reported as "no data" with code 9999, so the ad is never
                    // dereferenced.
                    if (ad == null) {
                        callLoadFail(9999, "没有返回数据");
                        return;
                    }
                    // Even a template request can get back a non-express ad, and such an ad fails
                    // with -1.
                    if (!ad.isExpress()) {
                        callLoadFail(-1, "仅支持模板渲染信息流");
                        return;
                    }
                    CsjSDKExtensionKt.log(TAG, "draw express loaded");
                    List<MediationCustomNativeAd> nativeAds = new ArrayList<>();
                    // getBiddingType is read inside the load callback; LTAdDrawExpressAd uses it
                    // in its constructor to set the price.
                    nativeAds.add(new LTAdDrawExpressAd(context, ad, getBiddingType()));
                    // The list form of callLoadSuccess carries no price; any bid price was already
                    // set on the wrapped ad.
                    callLoadSuccess(nativeAds);
                }

                @Override
                public void onAdLoadFailed(int code, String msg) {
                    CsjSDKExtensionKt.log(TAG, "draw load fail: " + code + " " + msg);
                    callLoadFail(code, msg);
                }
            });
        });
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossType, Map<String, Object> notifyData) {
        // The bid result is passed unchanged to the base class.
        super.receiveBidResult(isWin, winPrice, lossType, notifyData);
    }
}
