/*
 * Adapts a splash ad from the SYAdSdk library to the base splash adapter contract. loadDelegate
 * requests an ad for the slot's network ad id, showAd attaches an interaction listener and draws
 * the ad full-screen into the given container, and destroy releases it. The ready, expired and
 * destroyed checks all depend on whether mFullSplashAd is non-null and reports itself valid.
 * Bidding is done on the client with fixed default prices, and the bid callbacks do nothing. The
 * price comes from a cached profit price on the inherited delegate when one is set, and otherwise
 * from the ad's own eCPM.
 */
package com.elvazo.ltsdk.adapter.imp.ltad;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltadsdk.SYAdSdk;
import com.elvazo.ltadsdk.api.SYAdLoadParams;
import com.elvazo.ltadsdk.api.ad.SYSplashAd;
import com.elvazo.ltsdk.adapter.base.splash.BaseSplashAdapter;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class SplashAdapter extends BaseSplashAdapter {

    /**
     * Holds the loaded ad, and this class only ever clears it. While it is null, every status and
     * price method answers not-ready or 0.
     */
    public SYSplashAd mFullSplashAd;

    public SplashAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean mediaSite) {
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
        // Because bidding happens on the client, the price comes from getEcpm and not from a
        // token, so setBidToken and both bidding reports below are left empty.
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
        return mFullSplashAd == null || !mFullSplashAd.isValid();
    }

    @Override
    public final boolean isExpired() {
        return mFullSplashAd == null || !mFullSplashAd.isValid();
    }

    @Override
    public final void loadDelegate() {
        // The superclass runs its own load step before the request is built. The load result
        // arrives later through SplashLoadListener, which is given this adapter.
        super.loadDelegate();
        SYAdLoadParams adParams = new SYAdLoadParams.Builder()
                .setSlotId(slot.getBuilder().getMediaNetworkAdId())
                .build();
        SYAdSdk.getAdManger().loadSplashAd(adParams, new SplashLoadListener(this));
    }

    @Override
    public final void showAd(ViewGroup container) {
        super.showAd(container);
        // Both checks are needed before showing. If either fails, showAd reports a render failure
        // with code 0 and the network ad id in the message.
        if (mFullSplashAd != null && container != null) {
            mFullSplashAd.setAdInteractionListener(new SplashAdListener(this));
            mFullSplashAd.showFullSplashView(container);
        } else {
            notifyRenderFail(0, "ad is null or viewGroup is null from " + slot.getBuilder().getMediaNetworkAdId());
        }
    }

    @Override
    public final boolean isReady() {
        return mFullSplashAd != null && mFullSplashAd.isValid();
    }

    @Override
    public final void destroy() {
        if (mFullSplashAd != null) {
            mFullSplashAd.destroy();
            // Clearing the field makes isReady, getEcpm and getProfitPrice report not-ready and 0
            // afterwards.
            mFullSplashAd = null;
        }
    }

    @Override
    public final double getEcpm() {
        if (mFullSplashAd == null) {
            return 0;
        }
        // A cached profit price of -1.0 means no price is cached. Any other cached value,
        // including 0, is returned instead of the ad's eCPM. For example, a cached 3.5 returns 3.5
        // without asking the ad.
        if (delegate != null && delegate.getProfitPrice() != -1.0) {
            // 当前adapter有缓存价格,并且不等于-1
            return delegate.getProfitPrice();
        }
        double price = 0;
        // If the ad's getEcpm throws, it is tried once more, and if that also throws the price
        // stays 0.
        try {
            price = mFullSplashAd.getEcpm();
        } catch (Exception e1) {
            try {
                price = mFullSplashAd.getEcpm();
            } catch (Exception e2) {
            }
        }
        return price;
    }

    @Override
    public final double getProfitPrice() {
        if (mFullSplashAd == null) {
            return 0;
        }
        double maxPrice = 0;
        try {
            // Returns the larger of the raw ad eCPM and getEcpm, which may be the cached price.
            // For example, raw 2.0 with a cached 3.5 gives 3.5. With two attempts failing, the
            // result is 0.
            maxPrice = Math.max(mFullSplashAd.getEcpm(), getEcpm());
        } catch (Exception e1) {
            try {
                maxPrice = Math.max(mFullSplashAd.getEcpm(), getEcpm());
            } catch (Exception e2) {
            }
        }
        return maxPrice;
    }
}
