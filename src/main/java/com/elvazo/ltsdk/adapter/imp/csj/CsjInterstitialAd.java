/*
 * Wraps an interstitial loader as a client-bidding interstitial adapter. startBidding takes the bid
 * price from mediaSite, builds an InterstitialLoad for the slot's network ad id with a
 * CsjInterstitialListener pointing back here, and starts the load. showAd later shows the ad on an
 * Activity. Readiness also asks the loader's own isReady(), so a loader that exists but is not
 * ready counts as expired.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.csj.interstitial.InterstitialLoad;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.LogUtils;

public final class CsjInterstitialAd extends InterstitialAdBase {
    public InterstitialLoad interstitialLoad;
    /**
     * Set from mediaSite in startBidding, otherwise left at 0. The listener reports it when loading
     * succeeds.
     */
    public double bidPrice = 0;

    public CsjInterstitialAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    public void startBidding() {
        super.startBidding();
        if (mediaSite != null) {
            bidPrice = mediaSite.getBidPrice();
        }
        LogUtils.log("csj load interstitial, slotId=%s", slot.getBuilder().getMediaNetworkAdId());
        interstitialLoad = new InterstitialLoad(context, slot.getBuilder().getMediaNetworkAdId());
        interstitialLoad.setInterstitialCallBack(new CsjInterstitialListener(this));
        interstitialLoad.loadCsjInterstitialAd();
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        try {
            // interstitialLoad is null before startBidding and after destroy(). That case is reported
            // with code 0 rather than thrown, and any exception from show is reported the same
            // way, naming the slot id.
            if (interstitialLoad == null) {
                notifyRenderFail(0, "广告素材为空");
                return;
            }
            interstitialLoad.show(activity);
        } catch (Exception exception) {
            notifyRenderFail(0, "ad render error from " + slot.getBuilder().getMediaNetworkAdId());
        }
    }

    @Override
    public void destroy() {
        if (interstitialLoad != null) {
            interstitialLoad.destroy();
            interstitialLoad = null;
        }
    }

    @Override
    public double getEcpm() {
        // Returns 0 when no loader exists. Otherwise it returns adapter's profit price, unless
        // that equals -1, in which case it returns bidPrice.
        if (interstitialLoad == null) {
            return 0;
        }

        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
        }

        return bidPrice;
    }

    @Override
    public boolean isClientBidding() {
        return true;
    }

    @Override
    public void setBidToken(String bidToken) {

    }

    @Override
    public boolean isExpired() {
        // Always the exact negation of isReady().
        return interstitialLoad == null || !interstitialLoad.isReady();
    }

    @Override
    public boolean isReady() {
        return interstitialLoad != null && interstitialLoad.isReady();
    }

    @Override
    public boolean isDestroy() {
        return interstitialLoad == null;
    }

    @Override
    public void reportBiddingSuccess(double firstPrice, double secondPrice) {
        // no impl
    }

    @Override
    public void reportBiddingLoss(double winPrice, String lossReason) {
        // no impl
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
        // Returns the larger of bidPrice and getEcpm(); e.g. bidPrice 1.2 with an adapter price of
        // 0.8 gives 1.2.
        return Math.max(bidPrice, getEcpm());
    }
}
