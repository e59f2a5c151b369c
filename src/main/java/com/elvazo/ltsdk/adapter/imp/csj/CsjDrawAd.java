/*
 * Wraps an express draw-ad loader as a client-bidding draw adapter. startBidding refuses anything but
 * express configs, then takes the bid price from mediaSite, sizes the ad from the slot with
 * fallbacks, and starts a DrawLoad whose CsjDrawListener reports back here. showAd places the ad
 * into a container. There is no self-render data source or custom holder, and readiness requires
 * the loader to hold a non-null express ad from getTtNativeExpressAd().
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.csj.natives.DrawLoad;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.utils.ContextHolder;
import com.elvazo.ltsdk.utils.LogUtils;

public final class CsjDrawAd extends DrawAdBase {
    public DrawLoad drawLoad;
    public double bidPrice = 0;

    public CsjDrawAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    public void startBidding() {
        super.startBidding();
        // A null MediaSiteBean counts as non-express. In that case the request ends with
        // notifyFail code 0, no loader is created here and bidPrice is not updated.
        if (config.getMediaSiteBean() == null || !config.getMediaSiteBean().isExpress()) {
            LogUtils.log("csj draw not support self-render");
            notifyFail(0, "csj not support self-render");
            return;
        }
        if (mediaSite != null) {
            bidPrice = mediaSite.getBidPrice();
        }
        LogUtils.log("csj load draw, slotId=%s", slot.getBuilder().getMediaNetworkAdId());
        // When the slot size is 0 or less, width falls back to the screen width in pixels from
        // ContextHolder.context and height falls back to 200. For example, a 0 x 0 slot on a
        // 1080-pixel-wide screen requests 1080 x 200.
        int w = slot.getBuilder().getWidth() > 0
                ? slot.getBuilder().getWidth()
                : ContextHolder.context.getResources().getDisplayMetrics().widthPixels;
        int h = slot.getBuilder().getHeight() > 0
                ? slot.getBuilder().getHeight()
                : 200;
        drawLoad = new DrawLoad(context, w, h, slot.getBuilder().getMediaNetworkAdId());
        drawLoad.setDrawCallBack(new CsjDrawListener(this));
        drawLoad.loadCsjDrawAd();
    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        try {
            if (drawLoad == null) {
                notifyRenderFail(0, "广告素材为空");
                return;
            }
            drawLoad.show(container);
        } catch (Exception exception) {
            notifyRenderFail(0, "ad render error from" + slot.getBuilder().getMediaNetworkAdId());
        }
    }

    @Override
    public void destroy() {
        if (drawLoad != null) {
            drawLoad.destroy();
            drawLoad = null;
        }
    }

    @Override
    public double getEcpm() {
        if (drawLoad == null) {
            return 0;
        }

        // Returns 0 without a loader. Otherwise it returns adapter's profit price, unless that
        // equals -1, in which case it returns bidPrice.
        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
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
    public DrawAdDataSource getDrawAdDataSource() {
        // Always null, since only express rendering is supported, matching isExpress() and the
        // check in startBidding.
        return null;
    }

    @Override
    public boolean isExpress() {
        return true;
    }

    @Override
    public boolean isExpired() {
        // Stays expired until the loader has produced its express ad, and again after destroy().
        return drawLoad == null || drawLoad.getTtNativeExpressAd() == null;
    }

    @Override
    public boolean isReady() {
        return drawLoad != null && drawLoad.getTtNativeExpressAd() != null;
    }

    @Override
    public boolean isDestroy() {
        return drawLoad == null;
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
        return Math.max(bidPrice, getEcpm());
    }

    @Override
    public void setExpressViewHolder(DrawAdCustomHolder adCustomHolder) {
        // csj do not
    }
}
