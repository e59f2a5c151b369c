/*
 * Client-bidding banner adapter that loads through a BannerAdEventLoader. requestAd checks the
 * slot chain, finds an Activity, builds an LtAdSlot as wide as the screen and starts the load with
 * a BannerLoadListener bound to this adapter. showAd then attaches a BannerInteractionForwarder
 * and renders into the given container. Expiry, readiness and destruction all come from
 * bannerAd.isAdValid(), and every bidding report returns 0 or does nothing.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.banner.BaseBannerAdapter;
import com.elvazo.ltsdk.art.core.ad.LtAdSlot;
import com.elvazo.ltsdk.art.core.ad.banner.BannerAdEventLoader;
import com.elvazo.ltsdk.art.core.ad.banner.IBannerAd;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ContextHolder;

public final class BannerAdapter extends BaseBannerAdapter {
    /**
     * The loader is kept so that destroy can release it; bannerAd is the ad that the adapter shows
     * and prices.
     */
    public BannerAdEventLoader loader;
    public IBannerAd bannerAd;

    public BannerAdapter(final Context context, final LTAdSlot slot, final ConfigModel configModel, final Config.MediaSiteBean.ConcatListBean dayConcatListBean) {
        super(context, slot, configModel, dayConcatListBean);
    }

    @Override
    public boolean isExpired() {
        // A null ad counts as expired, just like an invalid one.
        return bannerAd == null || !bannerAd.isAdValid();
    }

    @Override
    public boolean isClientBidding() {
        return true;
    }

    @Override
    public void setBidToken(final String bidToken) {

    }

    @Override
    public double getMidPrice() {
        return 0;
    }

    @Override
    public void reportBiddingSuccess(final double ecpm, final double secondPrice) {
    }

    @Override
    public void reportBiddingLoss(final double winECPM, final String reason) {
    }

    @Override
    public double getMinPrice() {
        return 0;
    }

    @Override
    public double getDefaultPrice() {
        return 0;
    }

    @Override
    public double getMaxPrice() {
        return 0;
    }

    @Override
    public void requestAd() {
        super.requestAd();
        // Each missing link in the chain of slot, builder and media ad id ends the request with
        // its own load-fail message and code 0, so nothing is built from a partial slot.
        if (adSlot == null) {
            notifyLoadFail(0, "slot obj = null");
            return;
        }
        if (adSlot.getBuilder() == null) {
            notifyLoadFail(0, "slot.build obj = null");
            return;
        }
        if (adSlot.getBuilder().getMediaNetworkAdId() == null) {
            notifyLoadFail(0, "slot.build.mediaId = null");
            return;
        }
        // The adapter's own context is preferred when it is an Activity, with
        // ActivityTracker.currentActivity() as the fallback, because the loader is constructed
        // with an Activity.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            activity = ActivityTracker.currentActivity();
        }
        if (activity == null) {
            notifyLoadFail(0, "load banner requires Activity");
            return;
        }
        // Requests one ad with manual rendering, the full screen width in pixels and a fixed
        // height of 240.
        LtAdSlot bannerSlot = new LtAdSlot.Builder()
                .setPid(adSlot.getBuilder().getMediaNetworkAdId())
                .setFetchCount(1)
                .setAutoRender(false)
                .setWidth(ContextHolder.context.getResources().getDisplayMetrics().widthPixels)
                .setHeight(240)
                .build();
        loader = new BannerAdEventLoader(
                activity,
                bannerSlot,
                new BannerLoadListener(this));
        loader.loadAd();
    }

    @Override
    public void showAd(final ViewGroup container) {
        super.showAd(container);
        final IBannerAd ad = this.bannerAd;
        // A missing ad or a missing container reports a render failure instead of returning
        // silently.
        if (ad == null || container == null) {
            notifyRenderFail(0, "广告渲染失败");
            return;
        }
        // The forwarder is attached before showAd so that click and exposure events from this show
        // reach the adapter.
        bannerAd.setInteractionListener(new BannerInteractionForwarder(this));
        this.bannerAd.showAd(container);
    }

    @Override
    public double getEcpm() {
        if (bannerAd == null) {
            return 0;
        }
        // a price set on the delegate takes precedence; -1 means none is set
        if (adReporter != null && adReporter.getProfitPrice() != -1) {
            return adReporter.getProfitPrice();
        }
        // Any exception while reading the ad's data yields a price of 0.
        try {
            return bannerAd.getData().getPrice();
        } catch (final Exception ignored) {
            return 0;
        }
    }

    @Override
    public double getProfitPrice() {
        if (bannerAd == null) {
            return 0;
        }
        try {
            // Takes the larger of the ad's own price and getEcpm, so a delegate price can only
            // raise the result: an ad price of 30 with a delegate price of 20 gives 30.
            return Math.max(bannerAd.getData().getPrice(), getEcpm());
        } catch (final Exception ignored) {
            return 0;
        }
    }

    @Override
    public void destroy() {
        // Only the loader is destroyed and bannerAd stays assigned, so isDestroy depends on the ad
        // reporting itself as invalid.
        final BannerAdEventLoader loader = this.loader;
        if (loader != null) {
            loader.destroy();
        }
    }

    @Override
    public boolean isDestroy() {
        return bannerAd == null || !bannerAd.isAdValid();
    }

    @Override
    public boolean isReady() {
        return bannerAd != null && bannerAd.isAdValid();
    }
}
