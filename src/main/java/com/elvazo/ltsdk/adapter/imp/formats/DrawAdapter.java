/*
 * Client-bidding draw adapter that loads one full-screen mixed feed ad through a
 * RecyclerMixAdEventLoader and shows it either as an express ad or inside a custom holder that the
 * caller supplies. startBidding starts the load with a DrawLoadListener bound to this adapter. showAd
 * takes the express path when ad.isNativeExpress() is true and otherwise binds the ad to the
 * holder's layout. Pricing, readiness and expiry read the ad field, and destroy releases it.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.art.core.ad.LtAdSlot;
import com.elvazo.ltsdk.art.core.ad.recycler.RecyclerAdData;
import com.elvazo.ltsdk.art.core.ad.recycler.RecyclerMixAdEventLoader;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.report.AdReporter;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.utils.ContextHolder;
import com.elvazo.ltsdk.utils.ViewUtils;

import java.util.ArrayList;

public final class DrawAdapter extends DrawAdBase {
    /**
     * Null until a load succeeds; isExpress, isReady, isExpired and both price getters treat null
     * as no ad.
     */
    public RecyclerAdData ad;
    /**
     * Set through setExpressViewHolder and used only by the self-rendered path of showAd.
     */
    public DrawAdCustomHolder holder;

    public DrawAdapter(final Context context, final LTAdSlot slot, final ConfigModel configModel, final Config.MediaSiteBean.ConcatListBean dayConcatListBean) {
        super(context, slot, configModel, dayConcatListBean);
    }

    @Override
    public boolean isExpired() {
        return ad == null || !ad.isAdValid();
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
    public void startBidding() {
        super.startBidding();
        // Requests one screen-sized ad with muted, autoplaying video and a visible skip button.
        // slot and its builder are read without null checks, so both must exist before startBidding
        // is called.
        LtAdSlot drawSlot = new LtAdSlot.Builder()
                .setPid(slot.getBuilder().getMediaNetworkAdId())
                .setFetchCount(1)
                .setWidth(ContextHolder.context.getResources().getDisplayMetrics().widthPixels)
                .setHeight(ContextHolder.context.getResources().getDisplayMetrics().heightPixels)
                .setVideoMute(true)
                .setIsVideoAutoPlay(true)
                .setIsHideSkipBtn(false)
                .build();
        // The loader is kept only as a local, so destroy acts on the loaded ad rather than on the
        // loader.
        RecyclerMixAdEventLoader loader = new RecyclerMixAdEventLoader(
                context,
                drawSlot,
                new DrawLoadListener(this));
        loader.loadAd();
    }

    @Override
    public void setExpressViewHolder(DrawAdCustomHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean isExpress() {
        return ad != null && ad.isNativeExpress();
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
    public void showAd(final ViewGroup viewGroup) {
        super.showAd(viewGroup);
        if (this.ad == null) {
            notifyRenderFail(0, "广告渲染失败");
            return;
        }
        Context rawContext = viewGroup.getContext();
        // The container's own context must be an Activity because render takes one.
        if (!(rawContext instanceof Activity)) {
            notifyRenderFail(0, "广告渲染失败，布局的父Context对象必须是Activity");
            return;
        }
        Activity activity = (Activity) rawContext;
        // Express ads render themselves, and FeedExpressListener adds the express view to
        // viewGroup when rendering succeeds.
        if (isExpress()) {
            this.ad.setExpressAdInteractionListener(new FeedExpressListener(this, viewGroup));
            this.ad.render(activity);
            return;
        }
        // Self-rendered ads need a holder set earlier through setExpressViewHolder; without one
        // the show ends as a render failure.
        DrawAdCustomHolder customHolder = this.holder;
        if (customHolder == null) {
            notifyRenderFail(0, "未提供自渲染布局");
            return;
        }
        ViewGroup customRoot = customHolder.getRootView();
        // detach from any previous parent before reuse
        ViewUtils.removeFromParent(customRoot);
        // A full-size FrameLayout is added to the holder's root and passed to bindAdToView as the
        // only click view.
        FrameLayout clickArea = new FrameLayout(customRoot.getContext());
        customRoot.addView(clickArea, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(clickArea);
        this.ad.bindAdToView(this.context, viewGroup, clickViews, new FeedInteractionForwarder(this));
        AdReporter.reportShow(slot, mediaSite, this);
        this.ad.render(activity);
        // The holder's root, detached from any parent earlier, is added to the caller's container,
        // and the holder is then told to show.
        viewGroup.addView(holder.getRootView());
        if (holder != null) {
            holder.showAd();
        }
    }

    @Override
    public double getEcpm() {
        if (ad == null) {
            return 0;
        }
        // a price set on the delegate takes precedence; -1 means none is set
        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
        }
        try {
            return ad.getData().getPrice();
        } catch (final Exception ignored) {
            return 0;
        }
    }

    @Override
    public double getProfitPrice() {
        if (ad == null) {
            return 0;
        }
        try {
            // Takes the larger of the ad price and getEcpm: an ad price of 30 with a delegate
            // price of 45 gives 45, and a failed data read gives 0.
            return Math.max(ad.getData().getPrice(), getEcpm());
        } catch (final Exception ignored) {
            return 0;
        }
    }

    @Override
    public void destroy() {
        final RecyclerAdData ad = this.ad;
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public DrawAdDataSource getDrawAdDataSource() {
        // Every call builds a new DrawDataSource that wraps this adapter.
        return new DrawDataSource(this);
    }

    @Override
    public boolean isDestroy() {
        return ad == null || !ad.isAdValid();
    }

    @Override
    public boolean isReady() {
        return ad != null && ad.isAdValid();
    }
}
