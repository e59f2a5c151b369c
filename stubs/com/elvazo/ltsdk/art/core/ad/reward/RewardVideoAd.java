/* Stand-in for the MEISHU network SDK's reward video (an outside ad service's SDK): shown over the activity, its close after watching rewards. */
package com.elvazo.ltsdk.art.core.ad.reward;

import android.app.Activity;
import android.view.ViewGroup;

import com.elvazo.ltsdk.art.core.ad.AdData;

import java.util.HashMap;

public class RewardVideoAd {
    private final AdData data;
    private RewardInteractionListener listener;

    RewardVideoAd(AdData data) {
        this.data = data;
    }

    public AdData getData() {
        return data;
    }

    public void setInteractionListener(RewardInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        data.show((ViewGroup) activity.findViewById(android.R.id.content), true, listener::onAdExposure,
                listener::onAdClicked, () -> listener.onReward(new HashMap<>()), listener::onAdClosed);
    }
}
