/* Stand-in for the FG network SDK's ad manager: each load asks the stand-in ad service for the slot's ad. */
package com.elvazo.ltadsdk;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltadsdk.api.SYAdLoadListener;
import com.elvazo.ltadsdk.api.SYAdLoadParams;
import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYBannerAd;
import com.elvazo.ltadsdk.api.ad.SYFeedExpressAd;
import com.elvazo.ltadsdk.api.ad.SYInterstitialAd;
import com.elvazo.ltadsdk.api.ad.SYNativeAd;
import com.elvazo.ltadsdk.api.ad.SYRewardVideoAd;
import com.elvazo.ltadsdk.api.ad.SYSplashAd;

import java.util.function.Function;

public final class SYAdManager {
    public void loadBannerAd(SYAdLoadParams params, SYAdLoadListener<SYBannerAd> listener) {
        load(params, listener, SYBannerAd::new);
    }

    public void loadFeedExpressAd(SYAdLoadParams params, SYAdLoadListener<SYFeedExpressAd> listener) {
        load(params, listener, SYFeedExpressAd::new);
    }

    public void loadNativeAd(SYAdLoadParams params, SYAdLoadListener<SYNativeAd> listener) {
        load(params, listener, SYNativeAd::new);
    }

    public void loadInterstitialAd(SYAdLoadParams params, SYAdLoadListener<SYInterstitialAd> listener) {
        load(params, listener, SYInterstitialAd::new);
    }

    public void loadRewardAd(SYAdLoadParams params, SYAdLoadListener<SYRewardVideoAd> listener) {
        load(params, listener, SYRewardVideoAd::new);
    }

    public void loadSplashAd(SYAdLoadParams params, SYAdLoadListener<SYSplashAd> listener) {
        load(params, listener, SYSplashAd::new);
    }

    private static <T> void load(SYAdLoadParams params, SYAdLoadListener<T> listener, Function<NetworkFillService.Creative, T> make) {
        NetworkFillService.load(params.slotId, new NetworkFillService.LoadCallback() {
            @Override
            public void onLoad(NetworkFillService.Creative creative) {
                listener.onAdLoaded(make.apply(creative));
            }

            @Override
            public void onFail(int code, String message) {
                listener.onAdLoadFailed(new AdError(code, message));
            }
        });
    }
}
