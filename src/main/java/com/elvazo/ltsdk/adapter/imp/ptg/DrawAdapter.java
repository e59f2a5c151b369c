/*
 * Wraps a Ptg native express ad for the draw ad base. startBidding requests an SDK-rendered ad
 * through DrawLoadListener, which stores the result in expressAd. showAd then takes one of two
 * paths. It either adds the SDK's express view and renders it, or, for a self-render ad, registers
 * and shows the caller's holder set through setExpressViewHolder. Status checks follow
 * expressAd.isReady, and getDrawAdDataSource creates a DrawDataSourceImpl for this adapter on
 * first use.
 */
package com.elvazo.ltsdk.adapter.imp.ptg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.fy.adsdk.lib.PtgAdSdk;
import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgNativeExpressAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdSlot;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.PtgAdLoadType;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.utils.ViewUtils;

import java.util.ArrayList;

public final class DrawAdapter extends DrawAdBase {

    /**
     * Holder supplied by the caller for self-rendered ads. It must be set before showAd whenever
     * isExpress is false.
     */
    public DrawAdCustomHolder mExpressViewHolder;
    public PtgNativeExpressAd expressAd;

    /**
     * Created lazily by getDrawAdDataSource and reused afterwards.
     */
    public DrawDataSourceImpl dataSource;

    public DrawAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean mediaSite) {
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
    public final boolean isExpress() {
        // Express here means the SDK renders the ad. This returns false both when no ad is loaded
        // and when the ad reports that it is self-rendered.
        return expressAd != null && !expressAd.isSelfRender();
    }

    @Override
    public final void setExpressViewHolder(DrawAdCustomHolder holder) {
        mExpressViewHolder = holder;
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
    public final void startBidding() {
        super.startBidding();
        // Self-rendering is turned off in the request, but showAd still handles an ad whose
        // isSelfRender returns true.
        AdSlot adSlot = new AdSlot.Builder()
                .setPtgSlotId(slot.getBuilder().getMediaNetworkAdId())
                .setExpressViewAcceptedDpSize(slot.getBuilder().getWidth(), slot.getBuilder().getHeight())
                .setAdLoadType(PtgAdLoadType.UNKNOWN)
                .setSelfRender(false)
                .build();
        PtgAdSdk.get().loadNativeExpressAd(context, adSlot, new DrawLoadListener(this));
    }

    @Override
    public final void showAd(ViewGroup container) {
        super.showAd(container);
        if (expressAd == null) {
            notifyRenderFail(0, "广告渲染失败");
            return;
        }
        // The listener is attached before either path so that exposure, click, close and
        // render-failure events reach this adapter.
        expressAd.setExpressInteractionListener(new DrawInteractionListener(this));

        // Both paths call addView on container directly, so container must be non-null here.
        if (isExpress()) {
            View adView = expressAd.getExpressAdView();
            // The view is removed from any current parent first, because Android's addView rejects
            // a child that already has a parent.
            ViewUtils.removeFromParent(adView);
            container.addView(adView);
            expressAd.render();
        } else {
            if (mExpressViewHolder == null) {
                notifyRenderFail(0, "渲染失败，没有提供广告视图");
            } else {
                // The holder's root view is the only click view. It is registered together with
                // the holder's close view and null as the third argument.
                ArrayList<View> clickViews = new ArrayList<>();
                clickViews.add(mExpressViewHolder.getRootView());
                expressAd.registerAdvertViews(mExpressViewHolder.getRootView(), clickViews, null, mExpressViewHolder.getCloseView());
                ViewGroup adView = mExpressViewHolder.getRootView();
                ViewUtils.removeFromParent(adView);
                container.addView(adView);
                // The holder is shown only after its root view has been registered with the ad and
                // attached to the container.
                mExpressViewHolder.showAd();
            }
        }
    }

    @Override
    public final void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public final DrawAdDataSource getDrawAdDataSource() {
        // The data source is built on the first call, and the same instance is returned on every
        // later call.
        if (dataSource == null) {
            dataSource = new DrawDataSourceImpl(this);
        }
        return dataSource;
    }

    @Override
    public final double getEcpm() {
        if (expressAd == null) {
            return 0;
        }
        // A cached profit price on the inherited adapter field wins unless it is -1.0, which means
        // none is cached. For example, a cached 2.6 returns 2.6.
        if (adapter != null && adapter.getProfitPrice() != -1.0) {
            // 当前adapter有缓存价格,并且不等于-1
            return adapter.getProfitPrice();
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
            // Takes the larger of the raw eCPM and getEcpm. With no cached price, both read the
            // same ad eCPM.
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
