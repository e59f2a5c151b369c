/* Stand-in for the QingYun network SDK's reward video, played over the activity it was made with. */
package com.elvazo.ltsdk.core.qy.ads.rewardvideo;

import android.app.Activity;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.qy.ads.LTAdQYAd;
import com.elvazo.ltsdk.core.qy.ads.LTAdQYError;

public final class LTAdQYRewardVideo extends LTAdQYAd {
    private final Activity activity;
    private final LTAdQYRewardVideoEventListener listener;

    public LTAdQYRewardVideo(Activity activity, String adId, LTAdQYRewardVideoEventListener listener) {
        super(adId);
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAD() {
        load();
    }

    public void showAD() {
        if (creative == null || view != null) listener.onADError(new LTAdQYError(4001, "ad not valid"));
        else view = NetworkFillService.show(activity, creative, false, true, this);
    }

    @Override protected void loaded() { listener.onADLoaded(); }
    @Override protected void failed(LTAdQYError error) { listener.onADFailed(error); }
    @Override public void onShow() { listener.onADExposed(); }
    @Override public void onClick() { listener.onADClicked(); }

    @Override
    public void onReward() {
        listener.onVideoComplete();
        listener.onRewards();
    }

    @Override public void onClose() { listener.onADClosed(); }
}
