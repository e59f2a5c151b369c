/* Stand-in for the MEISHU network SDK's reward video loader (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.reward;

import android.app.Activity;

import com.elvazo.ltsdk.art.core.ad.AdData;
import com.elvazo.ltsdk.art.core.ad.LtAdSlot;

public class RewardAdEventLoader {
    private final LtAdSlot slot;
    private final RewardAdLoadListener listener;

    public RewardAdEventLoader(Activity activity, LtAdSlot slot, RewardAdLoadListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        AdData.load(slot, d -> listener.onLoadSuccess(new RewardVideoAd(d)), listener::onLoadFail);
    }
}
