/*
 * startBidding builds an AdRequest from the slot's media-network id and loads an InterstitialAd
 * with this object as its listener, so the load, show, click, close and error callbacks all arrive
 * on this class. Pricing reads the ad's bid price, except that a linked adapter's price overrides
 * it when it is not -1. Readiness, expiry and destruction all come down to the SDK ad's isReady.
 */
package com.elvazo.ltsdk.adapter.imp.ads2;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.imp.common.ClientBiddingAd;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.gt.api.AdError;
import com.elvazo.ltsdk.gt.api.AdRequest;
import com.elvazo.ltsdk.gt.api.InterstitialAd;
import com.elvazo.ltsdk.gt.api.InterstitialAdListener;

import java.util.HashMap;

/**
 * Wraps a gt api InterstitialAd in the InterstitialAdBase contract, as RewardAdAdapter does for the
 * reward ad: the load bids the SDK price, the shown ad's events go to the base.
 */
public final class GainInterstitialAdapter extends InterstitialAdBase implements InterstitialAdListener, ClientBiddingAd {
    public InterstitialAd interstitialAd;

    public GainInterstitialAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean adListBean) {
        super(context, slot, configModel, adListBean);
    }

    @Override
    public void startBidding() {
        super.startBidding();
        // Without an id no ad object is made, so interstitialAd stays null: the price checks give
        // 0 and isReady gives false.
        if (slot.getBuilder().getMediaNetworkAdId() == null) {
            notifyFail(0, "slot.build.mediaId = null");
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().setCodeId(slot.getBuilder().getMediaNetworkAdId())
                .setExtOption(new HashMap<>()).build();
        interstitialAd = new InterstitialAd(adRequest, this);
        interstitialAd.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // Showing needs both a non-null activity and a ready ad; if either is missing, it becomes
        // a render failure with code 0.
        if (activity != null && isReady()) {
            interstitialAd.showAd(activity);
        } else {
            notifyRenderFail(0, "广告对象为空，渲染失败");
        }
    }

    @Override
    public void onAdLoadSuccess() {
        // A negative bid price is sent as 0.
        onBidResult(Math.max(interstitialAd.getBidPrice(), 0), "");
    }

    @Override
    public void onAdShow() {
        reportWinAndShow();
    }

    @Override
    public void onAdClick() {
        handleClick();
    }

    @Override
    public void onAdClosed() {
        notifyClosed();
    }

    @Override
    public void onAdLoadError(AdError adError) {
        notifyFail(adError.getErrorCode(), adError.getMessage());
    }

    @Override
    public void onAdShowError(AdError adError) {
        notifyRenderFail(adError.getErrorCode(), adError.getMessage());
    }

    @Override
    public double getEcpm() {
        if (interstitialAd == null) return 0D;
        if (adapter != null && adapter.getProfitPrice() != -1) return adapter.getProfitPrice();
        return interstitialAd.getBidPrice();
    }

    @Override
    public double getProfitPrice() {
        // Example: a bid price of 50 and a linked price of 80 give max(50, 80) = 80. With a linked
        // price of -1, getEcpm returns 50, so the result is 50.
        return interstitialAd == null ? 0 : Math.max(interstitialAd.getBidPrice(), getEcpm());
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public boolean isExpired() {
        return !isReady();
    }

    @Override
    public boolean isDestroy() {
        return !isReady();
    }

    @Override
    public void destroy() {
        // The field is not cleared, so later checks still ask the SDK ad whether it is ready.
        if (interstitialAd != null) interstitialAd.destroyAd();
    }
}
