/*
 * Wraps a Ptg banner express ad for the base banner adapter. requestAd builds a Ptg AdSlot from
 * the slot's network ad id and width and height, then loads a banner through BannerLoadListener.
 * showAd moves the SDK's view into the caller's container and renders it, with events coming back
 * through BannerInteractionListener. The ready, expired and destroyed checks all follow expressAd
 * being non-null and reporting ready. Prices use a cached profit price on the inherited adReporter
 * when it is not -1.0, and otherwise the ad's eCPM.
 */
package com.elvazo.ltsdk.adapter.imp.ptg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.banner.BaseBannerAdapter;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.fy.adsdk.lib.PtgAdSdk;
import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgNativeExpressAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdSlot;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.PtgAdLoadType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ViewUtils;

public final class BannerAdapter extends BaseBannerAdapter {

    /**
     * The loaded express ad. It is null until it is set from outside this class, and the status,
     * show and price methods read it.
     */
    public PtgNativeExpressAd expressAd;

    public BannerAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, configModel, mediaSite);
    }

    @Override
    public final double getMinPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getMidPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getMaxPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getDefaultPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final boolean isClientBidding() {
        // Bidding is done on the client, so the three bid callbacks below are left empty.
        return true;
    }

    @Override
    public final void setBidToken(String token) {

    }

    @Override
    public final void reportBiddingSuccess(double price, double win) {

    }

    @Override
    public final void reportBiddingLoss(double price, String reason) {

    }

    @Override
    public final boolean isDestroy() {
        return expressAd == null || !expressAd.isReady();
    }

    @Override
    public final boolean isExpired() {
        return expressAd == null || !expressAd.isReady();
    }

    @Override
    public final boolean isReady() {
        return expressAd != null && expressAd.isReady();
    }

    @Override
    public final void requestAd() {
        super.requestAd();
        // The local AdSlot variable shadows the inherited slot field, which is why the builder
        // reads the field through this.adSlot. The width and height go in as the accepted express
        // view size in dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setPtgSlotId(this.adSlot.getBuilder().getMediaNetworkAdId())
                .setExpressViewAcceptedDpSize(this.adSlot.getBuilder().getWidth(), this.adSlot.getBuilder().getHeight())
                .setAdLoadType(PtgAdLoadType.UNKNOWN)
                .build();
        PtgAdSdk.get().loadBannerExpressAd(context, adSlot, new BannerLoadListener(this));
    }

    @Override
    public final void showAd(ViewGroup container) {
        super.showAd(container);
        // isReady is checked as well as null so that an ad which is no longer ready is not shown.
        // Any failed check reports a render failure with code 0.
        if (container != null && expressAd != null && expressAd.isReady()) {
            expressAd.setExpressInteractionListener(new BannerInteractionListener(this));
            try {
                View adView = expressAd.getExpressAdView();
                // The view is removed from any current parent first, because Android's addView
                // throws IllegalStateException for a child that already has a parent.
                ViewUtils.removeFromParent(adView);
                container.addView(adView);
                expressAd.render();
            } catch (Exception e) {
                notifyRenderFail(0, "ad render error from " + adSlot.getBuilder().getMediaNetworkAdId());
            }
        } else {
            notifyRenderFail(0, "渲染失败");
        }
    }

    @Override
    public final void destroy() {
        if (expressAd != null) {
            // expressAd stays assigned after destroy, so later status answers depend on what the
            // destroyed ad's isReady reports.
            expressAd.destroy();
        }
    }

    @Override
    public final double getEcpm() {
        if (expressAd == null) {
            return 0;
        }
        // A cached profit price of -1.0 means none is cached. Any other value, 0 included, is
        // returned without asking the ad. For example, a cached 1.8 returns 1.8.
        if (adReporter != null && adReporter.getProfitPrice() != -1.0) {
            // 当前adapter有缓存价格,并且不等于-1
            return adReporter.getProfitPrice();
        }
        double price = 0;
        // A failed getEcpm call is tried once more, and the price stays 0 if both attempts throw.
        try {
            price = expressAd.getEcpm();
        } catch (Exception e1) {
            try {
                price = expressAd.getEcpm();
            } catch (Exception e2) {
            }
        }
        return price;
    }

    @Override
    public final double getProfitPrice() {
        if (expressAd == null) {
            return 0;
        }
        double maxPrice = 0;
        try {
            // Takes the larger of the raw eCPM and getEcpm, which may be the cached price. For
            // example, raw 2.0 with a cached 1.8 gives 2.0.
            maxPrice = Math.max(expressAd.getEcpm(), getEcpm());
        } catch (Exception e1) {
            try {
                maxPrice = Math.max(expressAd.getEcpm(), getEcpm());
            } catch (Exception e2) {
            }
        }
        return maxPrice;
    }
}
