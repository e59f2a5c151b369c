/*
 * Wraps a gt api SplashAd in the BaseSplashAdapter contract. loadDelegate checks the slot and
 * sizes the request to the screen of the application context. It then loads the ad with a 5000 ms
 * timeout and a SplashAdCallback that reports the bid and the events back here. showAd hands the
 * root container to the SDK. Pricing falls back from the profit price to the SDK bid price, as in
 * the reward adapter.
 */
package com.elvazo.ltsdk.adapter.imp.ads2;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.splash.BaseSplashAdapter;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.gt.api.AdRequest;
import com.elvazo.ltsdk.gt.api.SplashAd;
import com.elvazo.ltsdk.utils.ContextHolder;

import java.util.HashMap;

public final class SplashAdAdapter extends BaseSplashAdapter {

    public SplashAd splashAd;

    public SplashAdAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean adListBean) {
        super(context, slot, configModel, adListBean);
    }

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

    @Override
    public boolean isDestroy() {
        // Destroyed, expired and not ready are one state here: the ad is missing, or the SDK no
        // longer reports it ready.
        return splashAd == null || !splashAd.isReady();
    }

    @Override
    public boolean isExpired() {
        return splashAd == null || !splashAd.isReady();
    }

    @Override
    public boolean isReady() {
        return splashAd != null && splashAd.isReady();
    }

    @Override
    public void loadDelegate() {
        super.loadDelegate();
        // Checks run in the same order as in the reward adapter; any miss fails with code 0 before
        // an ad exists.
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
        // The size is read from ContextHolder.context, so that field must be set before
        // loading; the values are the display size in pixels, for example 1080 by 2400.
        int width = ContextHolder.context.getResources().getDisplayMetrics().widthPixels;
        int height = ContextHolder.context.getResources().getDisplayMetrics().heightPixels;
        // Unlike the reward and draw requests, this request carries the screen width and height.
        AdRequest adRequest = new AdRequest.Builder().setCodeId(slot.getBuilder().getMediaNetworkAdId())
                .setWidth(width)
                .setHeight(height)
                .setExtOption(new HashMap<>()).build();
        // 加载超时时间 5000ms
        splashAd = new SplashAd(adRequest, new SplashAdCallback(this), 5000);
        // splashAd is assigned before loadAd, so SplashAdCallback can read its bid price once
        // caching succeeds.
        splashAd.loadAd();
    }

    @Override
    public void showAd(ViewGroup rootContainer) {
        super.showAd(rootContainer);
        // The ad is shown only when both the ad and the container exist; unlike the reward
        // adapter, isReady is not checked first.
        if (splashAd != null && rootContainer != null) {
            splashAd.showAd(rootContainer);
        } else {
            notifyRenderFail(0, "广告对象为空，渲染失败");
        }
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroyAd();
        }
    }


    @Override
    public double getEcpm() {
        // No ad gives 0. A profit price other than -1 is returned as is. Otherwise the SDK bid
        // price is used, and any exception from it becomes 0.
        if (splashAd == null) return 0D;
        if (delegate != null && delegate.getProfitPrice() != -1) {
            return delegate.getProfitPrice();
        }
        try {
            return splashAd.getBidPrice();
        } catch (Exception ignore) {
        }
        return 0;
    }

    @Override
    public double getProfitPrice() {
        if (splashAd == null) return 0D;
        try {
            // Takes the larger of the bid and getEcpm: a bid of 6 with a profit price of 4 gives
            // 6.
            return Math.max(splashAd.getBidPrice(), getEcpm());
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
