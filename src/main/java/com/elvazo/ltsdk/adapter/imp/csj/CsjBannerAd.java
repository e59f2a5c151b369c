/*
 * Wraps a banner loader as a client-bidding banner adapter. requestAd reads the bid price from
 * concatConfig, builds a BannerLoad from the slot's network ad id and width, attaches a
 * CsjBannerListener that reports back into this object, and starts loading. showAd then attaches
 * the loaded banner to a container. Readiness, expiry and destruction all depend only on whether
 * bannerLoad is non-null, so destroy() is what makes the adapter read as expired and not ready.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.banner.BaseBannerAdapter;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.csj.banner.BannerLoad;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.LogUtils;

public final class CsjBannerAd extends BaseBannerAdapter {
    public BannerLoad bannerLoad;
    /**
     * Stays 0 when concatConfig is null. CsjBannerListener reads it when the load succeeds.
     */
    public double bidPrice = 0;

    public CsjBannerAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    public void requestAd() {
        super.requestAd();
        if (this.concatConfig != null) {
            this.bidPrice = this.concatConfig.getBidPrice();
        }
        LogUtils.log("csj load banner, slotId=%s, w=%s, h=%s", adSlot.getBuilder().getMediaNetworkAdId(),
                adSlot.getBuilder().getWidth(), adSlot.getBuilder().getHeight());
        // Only the slot width is passed. The height argument is fixed at -1f whatever height the
        // slot asks for, even though the log above prints it.
        bannerLoad = new BannerLoad(context, adSlot.getBuilder().getMediaNetworkAdId(), adSlot.getBuilder().getWidth(), -1f);
        bannerLoad.setBannerCallBack(new CsjBannerListener(this));
        bannerLoad.loadCsjBannerAd();
    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        try {
            // bannerLoad is null before requestAd and after destroy(). That case is reported as a
            // render failure with code 0 rather than thrown, and so is any exception from show.
            if (bannerLoad == null) {
                notifyRenderFail(0, "广告素材为空");
                return;
            }
            bannerLoad.show(container);
        } catch (Exception exception) {
            notifyRenderFail(0, "ad render error " + adSlot.getBuilder().getMediaNetworkAdId());
        }
    }

    @Override
    public void destroy() {
        if (bannerLoad != null) {
            bannerLoad.destroy();
            bannerLoad = null;
        }
    }

    @Override
    public double getEcpm() {
        // Returns 0 before loading and after destroy(). Otherwise adReporter's profit price wins
        // unless it equals -1, which falls back to bidPrice; e.g. with a reporter price of -1 and
        // bidPrice 3.5 it returns 3.5.
        if (bannerLoad == null) {
            return 0;
        }

        if (adReporter != null && adReporter.getProfitPrice() != -1) {
            return adReporter.getProfitPrice();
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
        return bannerLoad == null;
    }

    @Override
    public boolean isReady() {
        return bannerLoad != null;
    }

    @Override
    public boolean isDestroy() {
        return bannerLoad == null;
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
        // Returns the larger of bidPrice and getEcpm(); e.g. bidPrice 2 with a reporter price of 5
        // gives 5. After destroy(), getEcpm() is 0, so the result is bidPrice.
        return Math.max(bidPrice, getEcpm());
    }
}
