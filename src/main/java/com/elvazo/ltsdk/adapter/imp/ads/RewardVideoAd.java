/*
 * Loads a reward video through LMBRewardVideoAd when bidding starts, shows it on request and
 * prices it in RMB cents. The single rewardedVideoAd field holds all the state, so clearing it in
 * destroy also makes the ad count as both expired and destroyed.
 */
package com.elvazo.ltsdk.adapter.imp.ads;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.imp.common.ClientBiddingAd;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.tp.sdk.api.LMBAdConst;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBRewardVideoAd;

/**
 * Reward video adapter for client-side bidding, like InterstitialAd. A null rewardedVideoAd means
 * expired and destroyed.
 */
public final class RewardVideoAd extends RewardVideoAdBase implements ClientBiddingAd {

    public LMBRewardVideoAd rewardedVideoAd;

    public RewardVideoAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    public void startBidding() {
        super.startBidding();
        // A new SDK ad is created on each bid, keyed by the slot's media-network ad id, and its
        // listener is attached before load.
        rewardedVideoAd = new LMBRewardVideoAd(context, slot.getBuilder().getMediaNetworkAdId());
        rewardedVideoAd.setListener(new RewardVideoListener(this));
        rewardedVideoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // After destroy the field is null, so showing reports a render failure with code 0 instead
        // of calling the SDK.
        if (rewardedVideoAd == null) {
            notifyRenderFail(0, "reward video is null");
            return;
        }
        rewardedVideoAd.show(activity);
    }

    @Override
    public double getEcpm() {
        // A linked adapter's price wins unless it is -1. For example, 120 from the adapter gives
        // 120, while -1 falls back to the SDK price.
        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
        }
        return getProfitPrice();
    }

    /** The SDK price in RMB cents, 0 when there is none. */
    @Override
    public double getProfitPrice() {
        if (rewardedVideoAd != null && rewardedVideoAd.getLMBAd() != null) {
            return rewardedVideoAd.getLMBAd().getEcpmInfo().getEcpm(LMBAdConst.CURRENCY.RMB_CENT);
        }
        return 0;
    }

    @Override
    public boolean isReady() {
        return rewardedVideoAd != null && rewardedVideoAd.isAdReady();
    }

    @Override
    public void destroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.onDestroy();
            // Nulling the field makes a second destroy do nothing.
            rewardedVideoAd = null;
        }
    }

    @Override
    public boolean isExpired() {
        return rewardedVideoAd == null;
    }

    @Override
    public boolean isDestroy() {
        return rewardedVideoAd == null;
    }
}
