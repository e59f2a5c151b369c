/*
 * Loads a MEISHU reward video for client bidding and shows it on request. startBidding finds an
 * Activity, builds a slot for one unmuted ad from the configured network ad id and starts
 * RewardAdEventLoader. Readiness and expiry depend on rewardAd being set and destroyed being
 * false, and the price getters read rewardAd's data.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.art.core.ad.LtAdSlot;
import com.elvazo.ltsdk.art.core.ad.reward.RewardAdEventLoader;
import com.elvazo.ltsdk.art.core.ad.reward.RewardVideoAd;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * Client-bidding reward video adapter on the MEISHU SDK, like InterstitialAdapter: the load needs an
 * Activity, RewardLoadForwarder keeps the loaded ad in rewardAd and bids its price.
 */
public final class RewardVideoAdapter extends RewardVideoAdBase {
    public RewardVideoAd rewardAd;
    /**
     * Set only by destroy; rewardAd is kept, so the adapter then reports itself not ready and
     * expired.
     */
    public boolean destroyed;

    public RewardVideoAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean concat) {
        super(context, slot, configModel, concat);
    }

    @Override
    public void startBidding() {
        super.startBidding();
        // Uses the construction context when it is an Activity, otherwise the Activity that
        // ActivityTracker reports as current.
        Activity activity = context instanceof Activity ? (Activity) context : ActivityTracker.currentActivity();
        if (activity == null) {
            // Without any Activity the bid fails at once with code 0 and no load is made.
            notifyFail(0, "load reward video requires Activity");
            return;
        }
        LtAdSlot rewardSlot = new LtAdSlot.Builder()
                .setPid(slot.getBuilder().getMediaNetworkAdId())
                .setFetchCount(1)
                .setVideoMute(false)
                .build();
        new RewardAdEventLoader(activity, rewardSlot, new RewardLoadForwarder(this)).loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // Showing needs both a loaded, undestroyed ad and a non-null Activity; any other case
        // reports a render failure with code 0.
        if (isReady() && activity != null) {
            rewardAd.showAd(activity);
            return;
        }
        notifyRenderFail(0, "广告渲染失败");
    }

    @Override
    public double getEcpm() {
        if (rewardAd == null) return 0;
        // A reporter price other than -1 wins over the ad's own price: reporter 8 with ad price 5
        // gives 8, while reporter -1 gives 5.
        if (adapter != null && adapter.getProfitPrice() != -1) return adapter.getProfitPrice();
        return rewardAd.getData().getPrice();
    }

    @Override
    public double getProfitPrice() {
        // Never below the ad's own price: reporter 3 with ad price 5 gives max(5, 3) = 5.
        return rewardAd == null ? 0 : Math.max(rewardAd.getData().getPrice(), getEcpm());
    }

    @Override
    public boolean isReady() {
        return rewardAd != null && !destroyed;
    }

    @Override
    public boolean isExpired() {
        // Expired exactly when not ready, so an unloaded or destroyed adapter counts as expired.
        return !isReady();
    }

    @Override
    public boolean isDestroy() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public boolean isClientBidding() {
        return true;
    }

    @Override
    public void setBidToken(String bidToken) {
    }

    @Override
    public void reportBiddingSuccess(double ecpm, double secondPrice) {
    }

    @Override
    public void reportBiddingLoss(double winEcpm, String reason) {
    }

    @Override
    public double getMinPrice() {
        return 0;
    }

    @Override
    public double getMidPrice() {
        return 0;
    }

    @Override
    public double getMaxPrice() {
        return 0;
    }

    @Override
    public double getDefaultPrice() {
        return 0;
    }
}
