/*
 * Stand-in for the FG network SDK's reward video: shown over the activity; its close word ends the
 * "video", which completes it and earns the reward, then closes.
 */
package com.elvazo.ltadsdk.api.ad;

import android.app.Activity;

import com.elvazo.adserver.NetworkFillService;

public final class SYRewardVideoAd extends SYAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onRewardAdShow(SYRewardVideoAd ad);

        void onRewardAdClick(SYRewardVideoAd ad);

        void onRewardArrived(SYRewardVideoAd ad);

        void onVideoError(SYRewardVideoAd ad, AdError error);

        void onVideoComplete();

        void onRewardAdClose(SYRewardVideoAd ad);
    }

    public SYRewardVideoAd(NetworkFillService.Creative creative) {
        super(creative);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (!isValid()) listener.onVideoError(this, notValid());
        else view = NetworkFillService.show(activity, creative, false, true, this);
    }

    @Override public void onShow() { listener.onRewardAdShow(this); }
    @Override public void onClick() { listener.onRewardAdClick(this); }

    @Override
    public void onReward() {
        listener.onVideoComplete();
        listener.onRewardArrived(this);
    }

    @Override public void onClose() { listener.onRewardAdClose(this); }
}
