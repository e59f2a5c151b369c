/*
 * Receives Fission splash load results for a FissionSplashAd. onLoad stores the first loaded splash in
 * the adapter, and onMaterialCached then turns its eCPM into a bid result, so the load callback
 * must come before the cache callback for a price to be reported. Load errors and cache errors
 * both become load failures.
 */
package com.elvazo.ltsdk.adapter.imp.fission;

import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionLoadManager;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionSplash;

import java.util.List;

public final class SplashLoadListener implements IFissionLoadManager.AsyncSplashLoadListener {
    public final FissionSplashAd adapter;

    public SplashLoadListener(FissionSplashAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoad(List<IFissionSplash> result) {
        // A null or empty list is ignored without notifying the adapter, and entries after the
        // first are dropped.
        if (result == null || result.isEmpty()) {
            return;
        }
        adapter.splashAd = result.get(0);
    }

    @Override
    public void onError(int code, String msg) {
        adapter.notifyFail(code, msg);
    }

    @Override
    public void onMaterialCacheFailed(int code, String msg) {
        adapter.notifyFail(code, msg);
    }

    @Override
    public void onMaterialCached() {
        if (adapter.splashAd != null) {
            double price = adapter.splashAd.getECpm();
            // A price of 0 or below is reported as a bid of 0, so -5 becomes 0.
            if (price > 0) {
                adapter.onBidResult(price, "");
            } else {
                adapter.onBidResult(0d, "");
            }
        } else {
            adapter.notifyFail(0, "not ad");
        }
    }
}
