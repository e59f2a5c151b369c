/* Stand-in for the Fission network SDK's ad loader: loads a slot's ads, then caches their material. */
package com.elvazo.ltsdk.core.fs.api.interfaces;

import com.elvazo.ltsdk.core.fs.api.FissionSlot;

import java.util.List;

public interface IFissionLoadManager {
    void loadSplash(FissionSlot slot, AsyncSplashLoadListener listener);

    void loadInterstitial(FissionSlot slot, InterstitialLoadListener listener);

    void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener);

    void loadNative(FissionSlot slot, NativeLoadListener listener);

    interface LoadListener<T> {
        void onLoad(List<T> ads);

        void onError(int code, String msg);
    }

    /** The ads come in onLoad, then the material cache ends in onMaterialCached or onMaterialCacheFailed. */
    interface CachedLoadListener<T> extends LoadListener<T> {
        void onMaterialCached();

        void onMaterialCacheFailed(int code, String msg);
    }

    interface AsyncSplashLoadListener extends CachedLoadListener<IFissionSplash> {
    }

    interface InterstitialLoadListener extends CachedLoadListener<IFissionInterstitial> {
    }

    interface RewardVideoLoadListener extends CachedLoadListener<IFissionRewardVideo> {
    }

    interface NativeLoadListener extends LoadListener<IFissionNative> {
    }
}
