package com.elvazo.ltsdk.adapter.imp.fission;

import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionLoadManager;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionRewardVideo;

import java.util.List;

/**
 * Fission 激励视频加载回调 Fission RewardVideoLoadCallback
 * <p>
 * 视频加载后会预缓存素材，缓存完成后才回调价格
 * The video caches its material after loading, and the price is only reported once caching is done
 */
public final class FissionRewardVideoLoadCallback implements IFissionLoadManager.RewardVideoLoadListener {
    public final FissionRewardVideoAd adapter;

    public FissionRewardVideoLoadCallback(FissionRewardVideoAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onLoad(List<IFissionRewardVideo> ads) {
        // Only the first ad is kept. A null or empty list leaves ad unset, and
        // onMaterialCached then fails with "not ad".
        if (ads != null && !ads.isEmpty()) {
            adapter.ad = ads.get(0);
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
        adapter.ready = true;

        // ready is set before this check, so isReady still depends on the ad object being
        // present. Nothing is priced until the material cache finishes.
        if (adapter.ad != null) {
            double fissionECPM = adapter.ad.getECpm();
            // A zero or negative eCPM is reported as 0; for example, -0.8 becomes 0.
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
