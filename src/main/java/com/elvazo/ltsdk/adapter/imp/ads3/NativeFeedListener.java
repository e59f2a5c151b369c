/*
 * Handles ads3 native feed loads for a DrawAdAdapter. A loaded feed is stored on the adapter and
 * its eCPM is reported as a bid straight away, with no separate resource-ready step, while load
 * errors become load failures.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import com.elvazo.ltsdk.core.kat.mob.ad.self.NativeAdListener;
import com.elvazo.ltsdk.core.kat.mob.ad.self.NativeFeedsData;

public final class NativeFeedListener implements NativeAdListener {
    public final DrawAdAdapter adapter;

    public NativeFeedListener(DrawAdAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onLoadError(int code, String message) {
        adapter.notifyFail(code, message);
    }

    @Override
    public void onNativeFeedAdLoaded(NativeFeedsData nativeFeedsData) {
        if (nativeFeedsData == null) {
            adapter.notifyFail(0, "native feeds data = null");
            return;
        }
        adapter.feedsData = nativeFeedsData;
        // dataSource is reset to null each time a new feed is stored.
        adapter.dataSource = null;
        int price = adapter.feedsData.getECPM();
        // A price of 0 or below is reported as a bid of 0.
        if (price > 0) {
            adapter.onBidResult(price, "");
        } else {
            adapter.onBidResult(0d, "");
        }
    }
}
