/*
 * Stand-in for the SHANGTUI network SDK's entry: init checks the app id; each load asks the stand-in
 * ad service (NetworkFillService) for the placement's creative and price, or fails with no fill.
 */
package com.elvazo.ltsdk.core.kat.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.elvazo.adserver.NetworkFill;
import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.kat.mob.ad.TemplateAd;
import com.elvazo.ltsdk.core.kat.mob.ad.listener.AdListener;
import com.elvazo.ltsdk.core.kat.mob.ad.listener.RewardAdListener;
import com.elvazo.ltsdk.core.kat.mob.ad.self.NativeAdListener;
import com.elvazo.ltsdk.core.kat.mob.ad.self.NativeFeedsData;

public final class LtmbSdk {
    private static final LtmbSdk SDK = new LtmbSdk();
    public boolean uncaughtExceptionHandlerEnabled = true;

    public static LtmbSdk getInstance() {
        return SDK;
    }

    public void setUncaughtExceptionHandlerEnabled(boolean enabled) {
        uncaughtExceptionHandlerEnabled = enabled;
    }

    public void init(String appId, Application application, CustomController controller, InitListener listener) {
        NetworkFill.later(() -> {
            if (appId == null || appId.isEmpty() || application == null) listener.onFail(4000, "appId or application is empty");
            else listener.onSuccess();
        });
    }

    public void loadSplashAd(Context context, AdLoadParams params, AdListener listener) {
        loadTemplate(params, true, false, listener);
    }

    public void loadInterstitialAd(Context context, AdLoadParams params, AdListener listener) {
        loadTemplate(params, false, false, listener);
    }

    public void loadNativeAd(Context context, AdLoadParams params, AdListener listener) {
        loadTemplate(params, false, false, listener);
    }

    public void loadRewardVideoAd(Context context, AdLoadParams params, RewardAdListener listener) {
        loadTemplate(params, false, true, listener);
    }

    public void loadSelfRenderNativeAd(Activity activity, AdLoadParams params, NativeAdListener listener) {
        NetworkFillService.load(params.sposId, new NetworkFillService.LoadCallback() {
            @Override
            public void onLoad(NetworkFillService.Creative creative) {
                listener.onNativeFeedAdLoaded(new NativeFeedsData(creative));
            }

            @Override
            public void onFail(int code, String message) {
                listener.onLoadError(code, message);
            }
        });
    }

    private void loadTemplate(AdLoadParams params, boolean skip, boolean reward, AdListener listener) {
        NetworkFillService.load(params.sposId, new NetworkFillService.LoadCallback() {
            @Override
            public void onLoad(NetworkFillService.Creative creative) {
                // the splash's close word is its skip; a reward video's close word ends the video
                listener.onAdLoaded(new TemplateAd(creative, skip, reward, listener));
                listener.onResourceReady();
            }

            @Override
            public void onFail(int code, String message) {
                listener.onLoadError(code, message);
            }
        });
    }
}
