/*
 * Handles the result of a Ptg native express load for a DrawAdapter. A null ad or an SDK error
 * goes to notifyFail. Otherwise the ad is stored on the adapter, a bid price is reported, and a
 * show report is sent.
 */
package com.elvazo.ltsdk.adapter.imp.ptg;

import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgNativeExpressAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;
import com.elvazo.ltsdk.core.fy.adsdk.lib.provider.PtgAdNative;
import com.elvazo.ltsdk.core.report.AdReporter;

public final class DrawLoadListener implements PtgAdNative.NativeExpressAdListener {

    public final DrawAdapter adapter;

    public DrawLoadListener(DrawAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onNativeExpressAdLoad(PtgNativeExpressAd ad) {
        if (ad == null) {
            adapter.notifyFail(0, "广告加载失败，ad obj = null");
            return;
        }
        // The ad is stored before onBidResult so that the adapter's price and ready checks can see
        // it.
        adapter.expressAd = ad;
        // Non-positive eCPM values are sent as a bid of 0.0. For example, -1 is reported as 0.0
        // and 4.2 as 4.2.
        if (ad.getEcpm() > 0) {
            adapter.onBidResult(ad.getEcpm(), "");
        } else {
            adapter.onBidResult(0.0, "");
        }
        // The show report goes out as soon as loading succeeds, carrying the adapter's slot and
        // mediaSite.
        AdReporter.reportShow(adapter.slot, adapter.mediaSite, adapter);
    }

    @Override
    public final void onError(AdError error) {
        adapter.notifyFail(error.getErrorCode(), error.getMessage());
    }
}
