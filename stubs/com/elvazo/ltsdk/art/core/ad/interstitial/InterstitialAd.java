/* Stand-in for the MEISHU network SDK's interstitial ad (an outside ad service's SDK): shown over the activity. */
package com.elvazo.ltsdk.art.core.ad.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.elvazo.ltsdk.art.core.ad.AdData;
import com.elvazo.ltsdk.art.core.loader.InteractionListener;

public class InterstitialAd {
    private final AdData data;
    private InteractionListener listener;

    InterstitialAd(AdData data) {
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

    public void showAd(Activity activity) {
        data.show((ViewGroup) activity.findViewById(android.R.id.content), false, listener::onAdExposure,
                listener::onAdClicked, () -> { }, listener::onAdClosed);
    }
}
