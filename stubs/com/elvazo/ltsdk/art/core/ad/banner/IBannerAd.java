/* Stand-in for the MEISHU network SDK's banner ad (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.banner;

import android.view.ViewGroup;

import com.elvazo.ltsdk.art.core.ad.AdData;
import com.elvazo.ltsdk.art.core.loader.InteractionListener;

public class IBannerAd {
    private final AdData data;
    private InteractionListener listener;

    IBannerAd(AdData data) {
        this.data = data;
    }

    public boolean isAdValid() {
        return data.valid;
    }

    public AdData getData() {
        return data;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        data.show(container, false, listener::onAdExposure, listener::onAdClicked, () -> { }, listener::onAdClosed);
    }
}
