/*
 * Wraps a reward-video loader as a reward adapter. startBidding reads the bid price from mediaSite,
 * builds a RewardLoad for the slot's network ad id with a CsjRewardListener pointing back here,
 * and starts it. showAd shows the result on an Activity. Readiness needs both a loader to be
 * present and the loader to report itself ready.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.csj.reward.RewardLoad;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.LogUtils;

public final class CsjRewardAd extends RewardVideoAdBase {
    public RewardLoad rewardLoad;
    /**
     * Remains 0 unless mediaSite supplies a price in startBidding.
     */
    public double bidPrice = 0;

    public CsjRewardAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    public void startBidding() {
        super.startBidding();
        LogUtils.log("csj load reward, slotId=%s", slot.getBuilder().getMediaNetworkAdId());
        if (mediaSite != null) {
            bidPrice = mediaSite.getBidPrice();
        }
        rewardLoad = new RewardLoad(context, slot.getBuilder().getMediaNetworkAdId());
        rewardLoad.setRewardCallBack(new CsjRewardListener(this));
        rewardLoad.loadCsjRewardAd();
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        try {
            // rewardLoad is null before startBidding and after destroy(). That case is handled as a
            // render failure with code 0, as is any exception thrown while showing.
            if (rewardLoad == null) {
                notifyRenderFail(0, "广告素材为空");
                return;
            }
            rewardLoad.show(activity);
        } catch (Exception exception) {
            notifyRenderFail(0, "ad render error from " + slot.getBuilder().getMediaNetworkAdId());
        }
    }

    @Override
    public void destroy() {
        if (rewardLoad != null) {
            rewardLoad.destroy();
            rewardLoad = null;
        }
    }

    @Override
    public double getEcpm() {
        // Returns 0 without a loader. Otherwise it returns adapter's profit price, unless that
        // equals -1, in which case it returns bidPrice.
        if (rewardLoad == null) {
            return 0;
        }

        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
        }

        return bidPrice;
    }

    @Override
    public boolean isClientBidding() {
        // Returns false, unlike the banner, interstitial, draw and splash adapters here, which all
        // return true.
        return false;
    }

    @Override
    public void setBidToken(String bidToken) {

    }

    @Override
    public boolean isExpired() {
        return rewardLoad == null || !rewardLoad.isReady();
    }

    @Override
    public boolean isReady() {
        return rewardLoad != null && rewardLoad.isReady();
    }

    @Override
    public boolean isDestroy() {
        return rewardLoad == null;
    }

    @Override
    public void reportBiddingSuccess(double firstPrice, double secondPrice) {

    }

    @Override
    public void reportBiddingLoss(double winPrice, String lossReason) {

    }

    @Override
    public double getMinPrice() {
        return getProfitPrice();
    }

    @Override
    public double getMidPrice() {
        return getProfitPrice();
    }

    @Override
    public double getMaxPrice() {
        return getProfitPrice();
    }

    @Override
    public double getDefaultPrice() {
        return getProfitPrice();
    }

    @Override
    public double getProfitPrice() {
        // Example: with bidPrice 0 (no mediaSite) and an adapter price of 4, this gives 4. After
        // destroy(), getEcpm() is 0, so it gives bidPrice.
        return Math.max(bidPrice, getEcpm());
    }
}
