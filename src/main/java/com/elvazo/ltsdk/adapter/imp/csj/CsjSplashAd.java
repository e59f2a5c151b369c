/*
 * Wraps a splash loader as a client-bidding splash adapter. Loading starts in loadDelegate rather
 * than requestAd: it reads the bid price from concatConfig, builds a SplashLoad with the slot's
 * network ad id and timeout, attaches a CsjSplashListener and starts the load. showAd renders the
 * ad into a container. Readiness, expiry and destruction all depend only on whether splashLoad is
 * non-null.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.splash.BaseSplashAdapter;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.csj.splash.SplashLoad;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.LogUtils;

public final class CsjSplashAd extends BaseSplashAdapter {
    public SplashLoad splashLoad;
    public double bidPrice = 0;

    public CsjSplashAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    public void loadDelegate() {
        super.loadDelegate();
        if (this.mediaSite != null) {
            this.bidPrice = this.mediaSite.getBidPrice();
        }
        LogUtils.log("csj load splash, slotId=%s", slot.getBuilder().getMediaNetworkAdId());
        // The cast narrows the slot's timeout to an int before it is passed to SplashLoad.
        splashLoad = new SplashLoad(context, slot.getBuilder().getMediaNetworkAdId(), (int) slot.getBuilder().getTimeout());
        splashLoad.setSplashCallBack(new CsjSplashListener(this));
        splashLoad.loadCsjSplashAd();
    }

    @Override
    public void destroy() {
        // Only clears the reference. This makes isReady() false, makes isExpired() and isDestroy()
        // true, and makes getEcpm() return 0.
        splashLoad = null;
    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        try {
            // splashLoad is null before loadDelegate and after destroy(). That case is reported as
            // a render failure with code 0, as is any exception from show.
            if (splashLoad == null) {
                notifyRenderFail(0, "广告素材为空");
                return;
            }
            splashLoad.show(container);
        } catch (Exception exception) {
            notifyRenderFail(0, "ad render error from " + slot.getBuilder().getMediaNetworkAdId());
        }
    }

    @Override
    public double getEcpm() {
        // Returns 0 without a loader. Otherwise it returns delegate's profit price, unless that
        // equals -1, in which case it returns bidPrice.
        if (splashLoad == null) {
            return 0;
        }

        if (delegate != null && delegate.getProfitPrice() != -1) {
            return delegate.getProfitPrice();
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
        return splashLoad == null;
    }

    @Override
    public boolean isReady() {
        return splashLoad != null;
    }

    @Override
    public boolean isDestroy() {
        return splashLoad == null;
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
        // Returns the larger of bidPrice and getEcpm(); e.g. bidPrice 6 with a delegate price of 5
        // gives 6.
        return Math.max(bidPrice, getEcpm());
    }
}
