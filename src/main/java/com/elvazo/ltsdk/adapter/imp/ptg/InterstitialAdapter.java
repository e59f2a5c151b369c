/*
 * Wraps a Ptg interaction express ad for the base interstitial adapter. startBidding loads an ad
 * sized from the slot through InterstitialLoadListener. showAd attaches
 * InterstitialInteractionListener and shows the ad over the given Activity. The ready, expired and
 * destroyed checks follow interactionAd being non-null and ready. Prices use a cached profit price
 * on the inherited adapter field unless it is -1.0, and otherwise the ad's eCPM.
 */
package com.elvazo.ltsdk.adapter.imp.ptg;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.fy.adsdk.lib.PtgAdSdk;
import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgInteractionAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdSlot;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.PtgAdLoadType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class InterstitialAdapter extends InterstitialAdBase {

    /**
     * The loaded interstitial ad. It is null until it is set from outside this class, and every
     * status, show and price method checks it.
     */
    public PtgInteractionAd interactionAd;

    public InterstitialAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean mediaSite) {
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
        return interactionAd == null || !interactionAd.isReady();
    }

    @Override
    public final boolean isExpired() {
        return interactionAd == null || !interactionAd.isReady();
    }

    @Override
    public final boolean isReady() {
        return interactionAd != null && interactionAd.isReady();
    }

    @Override
    public final void startBidding() {
        super.startBidding();
        // The slot's width and height are passed as the accepted express view size in dp, and the
        // load type is left as UNKNOWN.
        AdSlot adSlot = new AdSlot.Builder()
                .setPtgSlotId(slot.getBuilder().getMediaNetworkAdId())
                .setExpressViewAcceptedDpSize(slot.getBuilder().getWidth(), slot.getBuilder().getHeight())
                .setAdLoadType(PtgAdLoadType.UNKNOWN)
                .build();
        PtgAdSdk.get().loadInteractionExpressAd(context, adSlot, new InterstitialLoadListener(this));
    }

    @Override
    public final void showAd(Activity activity) {
        super.showAd(activity);
        // Requiring isReady as well as non-null keeps an ad that is no longer ready from being
        // shown. Otherwise a render failure with code 0 is reported.
        if (interactionAd != null && interactionAd.isReady()) {
            interactionAd.setAdInteractionListener(new InterstitialInteractionListener(this));
            interactionAd.showInteractionAd(activity);
        } else {
            notifyRenderFail(0, "渲染失败");
        }
    }

    @Override
    public final void destroy() {
        if (interactionAd != null) {
            // interactionAd is not cleared after destroy, so later status answers depend on the
            // destroyed ad's isReady.
            interactionAd.destroy();
        }
    }

    @Override
    public final double getEcpm() {
        if (interactionAd == null) {
            return 0;
        }
        // A cached value other than -1.0, including 0, is returned without asking the ad. For
        // example, a cached 5.0 returns 5.0.
        if (adapter != null && adapter.getProfitPrice() != -1.0) {
            // 当前adapter有缓存价格,并且不等于-1
            return adapter.getProfitPrice();
        }
        double price = 0;
        // A failed getEcpm call is tried once more, and the price stays 0 if both attempts throw.
        try {
            price = interactionAd.getEcpm();
        } catch (Exception e1) {
            try {
                price = interactionAd.getEcpm();
            } catch (Exception e2) {
            }
        }
        return price;
    }

    @Override
    public final double getProfitPrice() {
        if (interactionAd == null) {
            return 0;
        }
        double maxPrice = 0;
        try {
            // Takes the larger of the raw eCPM and getEcpm. For example, raw 3.0 with a cached 5.0
            // gives 5.0.
            maxPrice = Math.max(interactionAd.getEcpm(), getEcpm());
        } catch (Exception e1) {
            try {
                maxPrice = Math.max(interactionAd.getEcpm(), getEcpm());
            } catch (Exception e2) {
            }
        }
        return maxPrice;
    }
}
