/*
 * Stand-in for the SHANGTUI network SDK's template ad (splash, interstitial, reward video, express
 * feed): its controller proxy gives the price, shows the creative once and closes it.
 */
package com.elvazo.ltsdk.core.kat.mob.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.kat.mob.ad.listener.AdListener;
import com.elvazo.ltsdk.core.kat.mob.ad.listener.RewardAdListener;
import com.elvazo.ltsdk.core.kat.mob.ad.listener.RewardInfo;

public final class TemplateAd implements NetworkFillService.Events {
    private final boolean skip;
    private final boolean reward;
    private final AdListener listener;
    private NetworkFillService.Creative creative;
    private View view;
    public Activity activity;

    public TemplateAd(NetworkFillService.Creative creative, boolean skip, boolean reward, AdListener listener) {
        this.creative = creative;
        this.skip = skip;
        this.reward = reward;
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The stand-in's ad is its own controller. */
    public TemplateAd getAdControllerProxy() {
        return this;
    }

    public int getECPM() {
        return creative == null ? 0 : creative.price;
    }

    /** Loaded and not shown yet. */
    public boolean isReady() {
        return creative != null && view == null;
    }

    public void showAd(Activity activity) {
        if (isReady()) view = NetworkFillService.show(activity, creative, skip, reward, this);
        else listener.onShowError(4001, "ad not ready");
    }

    public void showAd(ViewGroup container) {
        if (isReady()) view = NetworkFillService.show(container, creative, skip, reward, this);
        else listener.onShowError(4001, "ad not ready");
    }

    public void closeAd() {
        creative = null;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override public void onShow() { listener.onAdExposure(); }
    @Override public void onClick() { listener.onAdClicked(); }
    @Override public void onSkip() { listener.onAdSkipped(); }

    @Override
    public void onReward() {
        RewardAdListener l = (RewardAdListener) listener;
        l.onVideoPlayEnd();
        l.onRewardVerify(new RewardInfo(creative.placement));
    }

    @Override public void onClose() { listener.onAdClosed(); }
}
