/*
 * Wraps a gt api RewardAd in the RewardVideoAdBase contract. startBidding checks the slot, then
 * creates and loads the ad with a RewardAdCallback bound to this adapter; that callback then
 * reports the bid price and the play events back here. showAd plays the ad only when it is loaded
 * and ready. Pricing falls back from the profit price to the SDK bid price.
 */
package com.elvazo.ltsdk.adapter.imp.ads2;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.gt.api.AdRequest;
import com.elvazo.ltsdk.gt.api.RewardAd;

import java.util.HashMap;

public final class RewardAdAdapter extends RewardVideoAdBase {

    public RewardAd rewardAd;

    @Override
    public double getMinPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getMidPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getDefaultPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getMaxPrice() {
        return PriceDefaults.defaultPrice();
    }

    public RewardAdAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean adListBean) {
        super(context, slot, configModel, adListBean);
    }

    @Override
    public boolean isDestroy() {
        // Destroyed, expired and not ready are one state here: the ad is missing, or the SDK no
        // longer reports it ready.
        return rewardAd == null || !rewardAd.isReady();
    }

    @Override
    public boolean isExpired() {
        return rewardAd == null || !rewardAd.isReady();
    }

    @Override
    public boolean isReady() {
        return rewardAd != null && rewardAd.isReady();
    }

    @Override
    public void startBidding() {
        super.startBidding();
        // Checks run from the slot down to its media network ad id; the first missing one fails
        // with code 0 and stops before an ad is created.
        if (slot == null) {
            notifyFail(0, "slot obj = null");
            return;
        }
        if (slot.getBuilder() == null) {
            notifyFail(0, "slot.build obj = null");
            return;
        }
        if (slot.getBuilder().getMediaNetworkAdId() == null) {
            notifyFail(0, "slot.build.mediaId = null");
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().setCodeId(slot.getBuilder().getMediaNetworkAdId())
                .setExtOption(new HashMap<>()).build();
        // The callback reads rewardAd back from this adapter on load success, so the field must be
        // assigned before loadAd starts.
        rewardAd = new RewardAd(adRequest, new RewardAdCallback(this));
        rewardAd.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // A null activity, or an ad that is missing or not ready, ends in a render failure with
        // code 0 instead of a call into the SDK.
        if (activity == null) {
            notifyRenderFail(0, "reward ad @ activity = null");
            return;
        }
        if (rewardAd != null && rewardAd.isReady()) {
            rewardAd.showAd(activity);
        } else {
            notifyRenderFail(0, "广告对象为空，渲染失败");
        }
    }

    @Override
    public void destroy() {
        // Does nothing if startBidding never created an ad.
        if (rewardAd != null) {
            rewardAd.destroyAd();
        }
    }

    @Override
    public double getEcpm() {
        // No ad gives 0. A profit price other than -1 is returned as is. Otherwise the SDK bid
        // price is used, and any exception from it becomes 0.
        if (rewardAd == null) return 0D;
        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
        }
        try {
            return rewardAd.getBidPrice();
        } catch (Exception ignore) {
        }
        return 0;
    }

    @Override
    public double getProfitPrice() {
        if (rewardAd == null) return 0D;
        try {
            // Takes the larger of the bid and getEcpm: a bid of 8 with a profit price of 10 gives
            // 10, and with no profit price both sides are the bid.
            return Math.max(rewardAd.getBidPrice(), getEcpm());
        } catch (Exception ignore) {
        }
        return 0;
    }

    @Override
    public void setBidToken(String token) {

    }

    @Override
    public boolean isClientBidding() {
        // Client-side bidding; the token setter and the win and loss reports are no-ops.
        return true;
    }

    @Override
    public void reportBiddingLoss(double lossPrice, String biddingWinAdn) {

    }

    @Override
    public void reportBiddingSuccess(double ecpm, double secondPrice) {

    }
}
