/*
 * Adapts a native unified ad from the gt api to the draw-ad contract of DrawAdBase. startBidding
 * checks the slot, its builder and its media network ad id, then creates a NativeUnifiedAd with a
 * listener that is given this adapter, and starts loading. adData is never assigned in this class,
 * so the express check, the data source and both show paths depend on it being set from outside.
 * showAd takes one of two paths: if adData brings its own feed view, that view is moved into the
 * container; otherwise the root view of the holder set through setExpressViewHolder is bound for
 * clicks and shown.
 */
package com.elvazo.ltsdk.adapter.imp.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.report.AdReporter;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.gt.api.AdRequest;
import com.elvazo.ltsdk.gt.api.NativeAdData;
import com.elvazo.ltsdk.gt.api.NativeUnifiedAd;
import com.elvazo.ltsdk.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class DrawAdAdapter extends DrawAdBase {
    public NativeAdData adData;
    public NativeUnifiedAd unifiedAd;


    public DrawAdAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean adListBean) {
        super(context, slot, configModel, adListBean);
    }

    @Override
    public double getMinPrice() {
        // All four floor getters return this same value, so a change in PriceDefaults moves every
        // floor at once.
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

    public DrawDataSource dataSource;

    @Override
    public DrawAdDataSource getDrawAdDataSource() {
        // A data source is offered only for self-rendered ads, meaning adData is loaded and has no
        // feed view of its own. Express ads and unloaded adapters get null. The DrawDataSource is
        // created once and reused on later calls.
        if (adData != null && adData.getFeedView() == null) {
            if (dataSource == null) dataSource = new DrawDataSource(this);
            return dataSource;
        } else {
            return null;
        }
    }

    @Override
    public boolean isDestroy() {
        // Destroyed and expired mean the same here: there is no ad object, or the SDK no longer
        // reports it ready. This is exactly the negation of isReady.
        return unifiedAd == null || !unifiedAd.isReady();
    }

    @Override
    public boolean isExpired() {
        return unifiedAd == null || !unifiedAd.isReady();
    }

    @Override
    public boolean isExpress() {
        // Express means the ad supplies its own rendered feed view; the result is also false while
        // adData is still null.
        return adData != null && adData.getFeedView() != null;
    }

    @Override
    public boolean isReady() {
        return unifiedAd != null && unifiedAd.isReady();
    }

    @Override
    public void startBidding() {
        super.startBidding();
        // Each missing piece fails the load with code 0 and a message naming it, and returns
        // before any SDK object is created.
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
        // The request carries only the media network ad id and an empty ext option map; no size is
        // set, unlike the splash request.
        AdRequest adRequest = new AdRequest.Builder().setCodeId(slot.getBuilder().getMediaNetworkAdId())
                .setExtOption(new HashMap<>()).build();
        unifiedAd = new NativeUnifiedAd(adRequest, new UnifiedLoadListener(this));
        unifiedAd.loadAd();
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        super.showAd(adContainer);
        // Without loaded ad data neither path can render, so the failure is reported before the
        // container is touched.
        if (adData == null) {
            notifyRenderFail(0, "广告渲染失败");
            return;
        }
        if (isExpress()) {
            View feedView = adData.getFeedView();
            adData.setNativeAdEventListener(new ExpressEventListener(this));
            // An Android view can have only one parent, so it is detached from any earlier
            // container first; without this, addView throws IllegalStateException.
            ViewUtils.removeFromParent(feedView);
            adContainer.addView(feedView);
        } else {
            // Self-rendered ads need a holder from setExpressViewHolder; if none was set,
            // rendering fails with code 0.
            if (customHolder == null) {
                notifyRenderFail(0, "渲染失败，没有提供广告视图");
                return;
            }
            //注册广告可点击View区域
            ArrayList<View> list = new ArrayList<>();
            // The whole root view is the only registered click area, so a tap anywhere on it
            // counts as an interaction.
            list.add(customHolder.getRootView());
            adData.bindViewForInteraction(customHolder.getRootView(), list, new SelfRenderEventListener(this));
            ViewUtils.removeFromParent(customHolder.getRootView());
            adContainer.addView(customHolder.getRootView());
            // The show report that follows is made only on this self-rendered path; the express
            // path sends no report here.
            customHolder.showAd();
            // 上报广告展示事件
            AdReporter.reportShow(slot, mediaSite, this);
        }
    }

    @Override
    public void destroy() {
        // Does nothing if startBidding never created an ad; adData and the holder are left as they
        // are.
        if (unifiedAd != null) {
            unifiedAd.destroyAd();
        }
    }

    @Override
    public double getEcpm() {
        // No ad gives 0. A profit price on adapter other than -1 wins. Otherwise the SDK bid price
        // is used, and any exception from it becomes 0. Example: a profit price of 12.5 returns
        // 12.5 even when the bid is 20.
        if (unifiedAd == null) return 0D;
        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
        }
        try {
            return unifiedAd.getBidPrice();
        } catch (Exception ignore) {
        }
        return 0;
    }

    @Override
    public double getProfitPrice() {
        if (adData == null) return 0D;
        try {
            // Takes the larger of the raw bid and getEcpm, so a profit price below the bid still
            // reports the bid: a bid of 20 and a profit price of 12.5 give 20.
            return Math.max(unifiedAd.getBidPrice(), getEcpm());
        } catch (Exception ignore) {
        }
        return 0;
    }

    public DrawAdCustomHolder customHolder;

    @Override
    public void setExpressViewHolder(DrawAdCustomHolder holder) {
        this.customHolder = holder;
    }

    @Override
    public void setBidToken(String token) {

    }

    @Override
    public boolean isClientBidding() {
        // Declares client-side bidding; the token setter and the win and loss reports below do
        // nothing for this network.
        return true;
    }

    @Override
    public void reportBiddingLoss(double lossPrice, String biddingWinAdn) {

    }

    @Override
    public void reportBiddingSuccess(double ecpm, double secondPrice) {

    }
}
