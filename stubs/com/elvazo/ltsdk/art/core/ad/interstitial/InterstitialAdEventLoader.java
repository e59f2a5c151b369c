/* Stand-in for the MEISHU network SDK's interstitial loader (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.interstitial;

import android.app.Activity;

import com.elvazo.ltsdk.art.core.ad.AdData;
import com.elvazo.ltsdk.art.core.ad.LtAdSlot;

public class InterstitialAdEventLoader {
    private final LtAdSlot slot;
    private final InterstitialAdListener listener;

    public InterstitialAdEventLoader(Activity activity, LtAdSlot slot, InterstitialAdListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        AdData.load(slot, d -> listener.onAdLoaded(new InterstitialAd(d)), listener::onAdError);
    }
}
