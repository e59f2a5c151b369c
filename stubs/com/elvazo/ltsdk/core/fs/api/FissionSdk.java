/*
 * Stand-in for the Fission network SDK's entry: init with an app id starts it; its load manager
 * takes a slot's creative and price from the stand-in ad service (no fill when it has none), and
 * the ads it hands out need no material caching here.
 */
package com.elvazo.ltsdk.core.fs.api;

import android.content.Context;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionLoadManager;

import java.util.ArrayList;
import java.util.List;

public final class FissionSdk {
    private static volatile boolean initSuccess;

    private static final IFissionLoadManager LOAD_MANAGER = new IFissionLoadManager() {
        public void loadSplash(FissionSlot slot, AsyncSplashLoadListener listener) { load(slot, listener); }
        public void loadInterstitial(FissionSlot slot, InterstitialLoadListener listener) { load(slot, listener); }
        public void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener) { load(slot, listener); }
        public void loadNative(FissionSlot slot, NativeLoadListener listener) { load(slot, listener); }
    };

    public static void init(Context context, String appId) {
        initSuccess = appId != null && !appId.isEmpty();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static IFissionLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    @SuppressWarnings("unchecked")
    private static <T> void load(FissionSlot slot, IFissionLoadManager.LoadListener<T> listener) {
        NetworkFillService.load(slot.getSlotId(), new NetworkFillService.LoadCallback() {
            @Override
            public void onLoad(NetworkFillService.Creative creative) {
                List<T> ads = new ArrayList<>();
                ads.add((T) new FissionAd(creative));
                listener.onLoad(ads);
                if (listener instanceof IFissionLoadManager.CachedLoadListener) {
                    ((IFissionLoadManager.CachedLoadListener<T>) listener).onMaterialCached();
                }
            }

            @Override
            public void onFail(int code, String message) {
                listener.onError(code, message);
            }
        });
    }
}
