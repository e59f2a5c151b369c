/* Stand-in for the MEISHU network SDK's feed loader (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.recycler;

import android.content.Context;

import com.elvazo.ltsdk.art.core.ad.AdData;
import com.elvazo.ltsdk.art.core.ad.LtAdSlot;

public class RecyclerMixAdEventLoader {
    private final LtAdSlot slot;
    private final RecyclerAdListener listener;

    public RecyclerMixAdEventLoader(Context context, LtAdSlot slot, RecyclerAdListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        AdData.load(slot, d -> listener.onAdLoaded(new RecyclerAdData(d)), listener::onAdError);
    }
}
