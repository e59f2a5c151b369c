package com.elvazo.ltsdk.adapter.imp.fission;

import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionInterstitial;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionLoadManager;

import java.util.List;

/**
 * Fission 插屏加载回调 Fission InterstitialLoadCallback
 * <p>
 * 插屏在加载完成后会进行素材预缓存，缓存完成后才算可用并回调价格
 * The interstitial caches its material after loading; it is only usable, and its price is only reported, once caching is done
 */
public final class FissionInterstitialLoadCallback implements IFissionLoadManager.InterstitialLoadListener {
    public final FissionInterstitialAd adapter;

    public FissionInterstitialLoadCallback(FissionInterstitialAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onLoad(List<IFissionInterstitial> ads) {
        // Only the first ad is kept, because the request asks for one. A null or empty list leaves
        // interstitialAd unset, and onMaterialCached then reports the "not ad" failure.
        if (ads != null && !ads.isEmpty()) {
            adapter.interstitialAd = ads.get(0);
        }
    }

    @Override
    public final void onError(int code, String msg) {
        adapter.notifyFail(code, msg);
    }

    @Override
    public final void onMaterialCacheFailed(int code, String msg) {
        adapter.notifyFail(code, msg);
    }

    @Override
    public final void onMaterialCached() {
        // 预缓存完成，就表示加载成功
        // Material cache success, that represent ad load success
        adapter.adLoaded = true;

        if (adapter.interstitialAd != null) {
            double fissionECPM = adapter.interstitialAd.getECpm();
            // adLoaded is already true at this point, so the price is reported only after caching.
            // A zero or negative eCPM goes out as 0; for example, -1.5 becomes 0.
            if (fissionECPM > 0) {
                adapter.onBidResult(fissionECPM, "");// 告知结果 Tell the result
            } else {
                adapter.onBidResult(0, "");
            }
        } else {
            adapter.notifyFail(0, "not ad");
        }
    }

}
