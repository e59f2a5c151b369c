/*
 * Adapts a Fission native ad to the draw/feed ad base in one of two render modes. startBidding
 * checks the slot, SDK init and site config, fixes expressMode from config, and asks for one
 * native ad. FissionNativeLoadCallback stores the ad in nativeAd and reports its price. showAd
 * then either adds the SDK's template view, with FissionNativeInteractionCallback attached, or
 * builds the layout from the holder passed to setExpressViewHolder. Self-render callers read
 * material through getDrawAdDataSource. destroy and a close tap both null nativeAd, and nativeAd
 * drives isReady, isDestroy and isExpired.
 */
package com.elvazo.ltsdk.adapter.imp.fission;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.fs.api.FissionSdk;
import com.elvazo.ltsdk.core.fs.api.FissionSlot;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionNative;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.report.AdReporter;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.utils.ViewUtils;

import java.util.ArrayList;

/**
 * Fission 信息流适配器 Fission Draw OR Native Ad Adapter
 * <p/>
 * <p>
 * 信息流分为模板渲染和自渲染，切换使用对应的接口
 * The feed is divided into template rendering and self rendering, and the corresponding interface is used for switching
 */
public final class FissionDrawAd extends DrawAdBase {
    /**
     * All four arguments go straight to DrawAdBase; nothing is requested from Fission until
     * startBidding.
     */
    public FissionDrawAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    /**
     * 是否模板渲染
     * Template Render or Custom Render
     * <p>
     * 由配置 MediaSiteBean.isExpress() 决定
     * Decided by the MediaSiteBean.isExpress() config
     */
    public boolean expressMode = false;

    /**
     * Fission 原生广告
     * Fission NativeAd
     */
    public IFissionNative nativeAd;

    /**
     * 自渲染数据源
     * Draw Data Source
     */
    public FissionDrawAdDataSource dataSource;

    /**
     * 信息流自渲染视图持有者，仅在自渲染时生效
     * The holder set through setExpressViewHolder, only used in self-render
     */
    public DrawAdCustomHolder customHolder;

    /**
     * All four price getters return the shared PriceDefaults value, so this adapter sets no floor
     * or ceiling of its own; the real bid is the loaded ad's eCPM.
     */
    @Override
    public final double getMidPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getMaxPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getMinPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getDefaultPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final void startBidding() {
        super.startBidding();

        // Each early exit reports through notifyFail with code 0 and returns before any request is
        // made, so the load callback never runs for that round.
        if (slot == null || slot.getBuilder() == null || slot.getBuilder().getMediaNetworkAdId() == null) {
            notifyFail(0, "slot or mediaId is null");
            return;
        }

        if (!FissionSdk.isInitSuccess()) {
            notifyFail(0, "not init success");
            return;
        }

        if (config.getMediaSiteBean() == null) {
            notifyFail(0, "not media site bean");
            return;
        }

        // The render mode is fixed here, before loading. showAd, isExpress and getDrawAdDataSource
        // all read it, so until startBidding reaches this line it stays false, meaning
        // self-render.
        expressMode = config.getMediaSiteBean().isExpress();

        // Asks for exactly one ad for the configured slot id; FissionNativeLoadCallback keeps only
        // the first list entry in any case.
        FissionSlot.Builder builder = new FissionSlot.Builder()
                .setContext(context)// add ctx
                .setSlotId(slot.getBuilder().getMediaNetworkAdId())// add slot id
                .setCount(1);

        // 发起请求 callback: FissionNativeLoadCallback
        FissionSdk.getLoadManager().loadNative(builder.build(), new FissionNativeLoadCallback(this));
    }

    @Override
    public final void showAd(ViewGroup viewGroup) {
        super.showAd(viewGroup);

        // showAd needs a completed load; after destroy or onCloseClick nativeAd is null and
        // rendering fails here.
        if (nativeAd == null) {
            notifyRenderFail(0, "广告对象为空");
            return;
        }

        if (viewGroup == null) {
            notifyRenderFail(0, "viewGroup is null");// 添加布局为空 add viewGroup null
            return;
        }

        // In template mode the show is reported only through the listener's onShow
        // (reportWinAndShow), whereas renderCustom reports it itself through AdReporter.
        if (expressMode) {
            // 获取渲染视图
            // Get Template Render view
            View expressView = nativeAd.getExpressView(viewGroup.getContext());
            if (expressView == null) {
                notifyRenderFail(0, "模板渲染失败，expressView 为空");
                return;
            }

            // 设置回调函数
            // Set Interaction Listener
            nativeAd.setNativeExpressListener(new FissionNativeInteractionCallback(this));

            // 检查父布局
            // Check parent
            ViewUtils.removeFromParent(expressView);

            // 设置视图
            // Set ViewGroup
            viewGroup.addView(expressView);
        } else {
            // 自渲染
            // Custom Render
            renderCustom(viewGroup);
            // The self-render branch reports its own failures and its show inside renderCustom.
            return;
        }
    }

    @Override
    public final void destroy() {
        // Releases the SDK object and drops the cached data source, so afterwards isReady is false
        // and isDestroy/isExpired are true; customHolder and expressMode keep their values.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        dataSource = null;
    }

    @Override
    public final double getEcpm() {
        if (nativeAd == null) {
            return 0;
        }

        // Example: if the base adapter's getProfitPrice returns 3.5, this method returns 3.5; if
        // adapter is null or returns -1.0, the ad's own eCPM is used, and 0 if reading it throws.
        if (adapter != null && adapter.getProfitPrice() != -1.0) {
            return adapter.getProfitPrice();
        }

        try {
            return nativeAd.getECpm();
        } catch (Exception exception) {
            return 0;
        }
    }

    @Override
    public final double getProfitPrice() {
        if (nativeAd == null) {
            return 0;
        }

        try {
            // Example: ad eCPM 2.0 and getEcpm 3.5 give 3.5; with no adapter price both terms
            // equal the ad eCPM, so the result is that eCPM.
            return Math.max(nativeAd.getECpm(), getEcpm());
        } catch (Exception exception) {
            return 0;
        }
    }

    @Override
    public final boolean isClientBidding() {
        // Client bidding: the price comes from the loaded ad's eCPM, which the load callback
        // passes to onBidResult.
        return true;
    }

    @Override
    public final boolean isDestroy() {
        return nativeAd == null;
    }

    /**
     * Expiry and destruction both only track whether nativeAd is set, so a loaded ad counts as
     * valid until destroy or a close tap clears it.
     */
    @Override
    public final boolean isExpired() {
        return nativeAd == null;
    }

    @Override
    public final boolean isExpress() {
        return expressMode;
    }

    @Override
    public final boolean isReady() {
        return nativeAd != null;
    }

    /**
     * The bidding result hooks and setBidToken do nothing, so win, loss and tokens are not passed
     * to the Fission SDK.
     */
    @Override
    public final void reportBiddingLoss(double ecpm, String biddingLossResult) {

    }

    @Override
    public final void reportBiddingSuccess(double ecpm, double secondEcpm) {

    }

    @Override
    public final void setBidToken(String bidToken) {

    }

    @Override
    public final void setExpressViewHolder(DrawAdCustomHolder drawAdCustomHolder) {
        // In self-render mode this must be called before showAd, or renderCustom fails with a
        // render error.
        this.customHolder = drawAdCustomHolder;
    }

    /**
     * 自渲染
     * Custom Render
     */
    public final void renderCustom(ViewGroup viewGroup) {
        // 检查持有者
        if (customHolder == null) {
            // This method is reached from showAd only after nativeAd and viewGroup have been
            // checked; it uses nativeAd without its own null check.
            notifyRenderFail(0, "自渲染需要 setExpressViewHolder 提供布局");
            return;
        }

        // 检查根节点
        ViewGroup rootView = customHolder.getRootView();
        if (rootView == null) {
            notifyRenderFail(0, "rootView 为空");
            return;
        }

        // 创建点击区ArrayList
        ArrayList<View> clickViews = new ArrayList();
        clickViews.add(rootView);// 为保证效果可以全视图点击

        // 创建可点击区(UI触发)
        ArrayList<View> creativeViews = new ArrayList();
        creativeViews.add(rootView);// 为保证效果可以全视图点击

        // 创建ArrayList(UI触发显示点击区域)
        ArrayList<View> dislikeViews = new ArrayList();
        dislikeViews.add(rootView);// 为保证效果可以全视图点击

        // 关闭按钮
        View closeView = customHolder.getCloseView();

        // 设置事件监听
        nativeAd.setNativeInteractionListener(rootView
                , clickViews
                , creativeViews
                , dislikeViews
                , closeView
                , new FissionNativeCustomInteractionCallback(this));

        // 关闭按钮的点击事件
        // Close Click
        if (closeView != null) {
            // This listener is set after closeView was handed to the SDK, and an Android view
            // keeps one click listener, so it replaces any set earlier; a tap goes to
            // onCloseClick.
            closeView.setOnClickListener(this::onCloseClick);
        }

        // 检查父布局
        // Check parent
        ViewUtils.removeFromParent(rootView);

        // 挂载视图
        viewGroup.addView(rootView);
        // The root view is attached before the holder is told to show, and the show is reported
        // here once, since this path has no express listener.
        customHolder.showAd();

        AdReporter.reportShow(slot, mediaSite, this);
    }

    @Override
    public final DrawAdDataSource getDrawAdDataSource() {
        // Material is exposed only for self-render. The data source is built once per loaded ad
        // and cached until destroy or a close tap clears it, so repeated calls return the same
        // instance.
        if (expressMode) {
            return null;
        }
        if (nativeAd == null) {
            return null;
        }
        if (dataSource == null) {
            dataSource = new FissionDrawAdDataSource(nativeAd);
        }
        return dataSource;
    }

    /**
     * 关闭按钮点击：销毁广告并回调关闭
     * Close click: destroys the ad and notifies closure
     */
    public final void onCloseClick(View view) {
        // 手动删除
        // Delete manual
        if (nativeAd != null) {
            // The destroyed ad and its data source are dropped, as destroy() does.
            nativeAd.destroy();
            nativeAd = null;
            dataSource = null;
        }
        // notifyClosed runs even when the ad was already gone, for example on a second tap.
        notifyClosed();
    }

}
