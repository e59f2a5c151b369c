/*
 * Receives the result of a feed ad load for DrawAdapter: a loaded ad is stored in ad and bid at
 * its price, and an error fails the load.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import com.elvazo.ltsdk.art.core.ad.recycler.RecyclerAdData;
import com.elvazo.ltsdk.art.core.ad.recycler.RecyclerAdListener;
import com.elvazo.ltsdk.art.core.utils.AdError;

/** Keeps the loaded feed ad on its DrawAdapter and bids its price (0 when it has none). */
public final class DrawLoadListener implements RecyclerAdListener {
    public final DrawAdapter adapter;

    public DrawLoadListener(DrawAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(RecyclerAdData ad) {
        adapter.ad = ad;
        // A missing data object or a non-positive price bids 0; a price of 7 bids 7.
        adapter.onBidResult(ad.getData() != null && ad.getData().getPrice() > 0 ? ad.getData().getPrice() : 0, "");
    }

    @Override
    public void onAdError(AdError error) {
        // A null error still fails, with code 0 and a fixed message.
        adapter.notifyFail(error == null ? 0 : error.getCode(), error == null ? "ms feed load error" : error.getMessage());
    }
}
