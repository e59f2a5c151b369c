/*
 * Handles one native load result for a DrawAdAdapter: on success it stores the data and bids,
 * otherwise it reports the failure.
 */
package com.elvazo.ltsdk.adapter.imp.ads2;

import com.elvazo.ltsdk.gt.api.AdError;
import com.elvazo.ltsdk.gt.api.NativeAdData;
import com.elvazo.ltsdk.gt.api.NativeAdListener;

/** Keeps the loaded native ad on its DrawAdAdapter and bids its price (0 when it has none). */
public final class UnifiedLoadListener implements NativeAdListener {
    public final DrawAdAdapter adapter;

    public UnifiedLoadListener(DrawAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(NativeAdData data) {
        adapter.adData = data;
        // The price comes from the adapter's unifiedAd, not from data, and a negative price is bid
        // as 0.
        adapter.onBidResult(Math.max(adapter.unifiedAd.getBidPrice(), 0), "");
    }

    @Override
    public void onAdLoadFail(AdError adError) {
        if (adError != null) {
            adapter.notifyFail(adError.getErrorCode(), adError.getMessage());
        } else {
            // A null error still fails the load, with code 0.
            adapter.notifyFail(0, "native load error");
        }
    }
}
