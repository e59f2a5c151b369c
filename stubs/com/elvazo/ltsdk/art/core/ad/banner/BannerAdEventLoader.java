/* Stand-in for the MEISHU network SDK's banner loader (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.banner;

import android.app.Activity;

import com.elvazo.ltsdk.art.core.ad.AdData;
import com.elvazo.ltsdk.art.core.ad.LtAdSlot;

public class BannerAdEventLoader {
    private final LtAdSlot slot;
    private final BannerAdListener listener;
    private boolean destroyed;

    public BannerAdEventLoader(Activity activity, LtAdSlot slot, BannerAdListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        AdData.load(slot, d -> {
            if (!destroyed) listener.onAdLoaded(new IBannerAd(d));
        }, listener::onAdError);
    }

    public void destroy() {
        destroyed = true;
    }
}
