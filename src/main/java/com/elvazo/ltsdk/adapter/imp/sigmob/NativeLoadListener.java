/*
 * Receives a Sigmob native load for SigmobDrawAdapter: the first ad in the list is stored in
 * adData and bid at the eCPM read from unifiedAd, while an error or an empty list fails the load.
 */
package com.elvazo.ltsdk.adapter.imp.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.List;

/** Keeps the first loaded native ad on the draw adapter and bids its price. */
public final class NativeLoadListener implements WindNativeUnifiedAd.NativeAdLoadListener {
    public final SigmobDrawAdapter adapter;

    public NativeLoadListener(SigmobDrawAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoad(List<WindNativeAdData> list, String placementId) {
        // A null or empty list fails with code 0 before list.get(0) is reached.
        if (list == null || list.isEmpty()) {
            adapter.notifyFail(0, "no ad");
            return;
        }
        adapter.adData = list.get(0);
        double ecpm = 0;
        try {
            // The eCPM arrives as a string; "12.5" bids 12.5, and a null or non-numeric value
            // leaves the bid at 0.
            ecpm = Double.parseDouble(adapter.unifiedAd.getEcpm());
        } catch (Exception ignored) {
        }
        adapter.onBidResult(ecpm, "");
    }

    @Override
    public void onAdError(WindAdError error, String placementId) {
        adapter.notifyFail(error.getErrorCode(), error.getMessage());
    }
}
