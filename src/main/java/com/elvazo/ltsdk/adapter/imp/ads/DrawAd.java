/*
 * Adapts the SDK's native ad as a client-bidding draw ad. startBidding creates an LMBNative loader
 * with a NativeLoadListener. nativeAdData holds the loaded ad, and this class only reads or clears
 * it. getDrawAdDataSource wraps that data for the host. showAd renders it either as an SDK
 * template view or inside the custom holder set through setExpressViewHolder, and attaches a
 * NativeAdListener for click, show and close. destroy releases both the ad data and the loader,
 * and a null nativeAdData is what isReady, isExpired and isDestroy treat as gone.
 */
package com.elvazo.ltsdk.adapter.imp.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.tp.sdk.api.LMBAdConst;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBAd;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBAdEcpmInfo;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBNative;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBNativeAd;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.core.report.AdReporter;
import com.elvazo.ltsdk.utils.ViewUtils;

import java.util.ArrayList;

public final class DrawAd extends DrawAdBase {

    /**
     * Assigned from outside this class after a load. Here it is only read, and cleared in destroy.
     */
    public LMBNativeAd nativeAdData;
    /**
     * Kept so destroy can release the loader separately from the ad it produced.
     */
    public LMBNative nativeLoader;

    /**
     * Needed only for non-template ads, and showAd fails those ads when it is null.
     */
    public DrawAdCustomHolder customHolder;

    public DrawAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }


    @Override
    public void startBidding() {
        super.startBidding();
        // Each call makes a new loader for the slot's media network ad id and overwrites the
        // field.
        nativeLoader = new LMBNative(context, slot.getBuilder().getMediaNetworkAdId());
        // 设置广告回调 listener
        nativeLoader.setListener(new NativeLoadListener(this));
        // 开始请求广告
        nativeLoader.load();
    }

    @Override
    public DrawAdDataSource getDrawAdDataSource() {
        // Wraps nativeAdData as it is at call time. A null field gives a data source whose getters
        // return "" or 0.
        return new NativeDrawDataSource(nativeAdData);
    }

    @Override
    public double getProfitPrice() {
        return calculateEcpm();
    }

    @Override
    public void setBidToken(String bidToken) {
    }

    @Override
    public double getMinPrice() {
        // All four price bounds return the same PriceDefaults value.
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getMidPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getMaxPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getDefaultPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getEcpm() {
        // A profit price of -1 means none is set, so the SDK price is used. For example, a value
        // of 90 is returned directly.
        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
        } else {
            return calculateEcpm();
        }
    }

    @Override
    public boolean isReady() {
        return nativeAdData != null && nativeAdData.isAdReady();
    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        // These checks run in order, and each one reports a render failure with code 0 and its own
        // message.
        if (nativeAdData == null) {
            notifyRenderFail(0, "native ad data is null");
            return;
        }
        if (container == null) {
            notifyRenderFail(0, "render fail, container = null");
            return;
        }
        // 特别注意：
        // 如果获取到的广告是自定义的模板广告：（isTemplateAd() 返回为 true）
        // 则开发者不需要实现布局，只需要获取到 mediaView 设置到容器中 containerView 中即可，
        // 在 getMediaView 后，需要开发者手动触发 onResume 回调即可

        // 如果是非模板广告，则需要开发者自己定义布局进行覆盖展示
        // 需要先获取到自定布局的容器， getCustomAdContainer，
        // 并将其添加到 containerView 中，方可展示

        // 如果没有获取到模板广告，也没有设置自定义渲染，则不进行渲染，直接进行渲染失败回调即可
        if (!nativeAdData.isTemplateAd() && null == customHolder) {
            notifyRenderFail(0, "fail us custom native ad");
            return;
        }
        // 设置广告回调 listener
        nativeAdData.setListener(new NativeAdListener(this));
        if (nativeAdData.isTemplateAd()) {
            // If the template view is null, nothing is added and no failure is reported.
            View templateAdView = nativeAdData.getMediaView(container.getContext(), new MediaViewBuilder());
            if (null != templateAdView) {
                ViewUtils.removeFromParent(templateAdView);
                // 设置容器的视图属性
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The template view is centred in the container, at full width and its own height.
                params.gravity = Gravity.CENTER;
                container.addView(templateAdView, params);
                // onResume follows getMediaView as the SDK notes above require. registerAdView
                // then gets the container with no clickable or close views.
                nativeAdData.onResume();
                nativeAdData.registerAdView(container, null, null, null, null);
            }
        } else {
            // Non-template path: the SDK's custom container goes into the host container, and the
            // holder's layout goes inside it.
            ViewGroup customView = nativeAdData.getCustomAdContainer();
            // 设置容器的视图属性
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewUtils.removeFromParent(customView);
            container.addView(customView, params);
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(customHolder.getRootView());
            // The holder root is detached before being added to the SDK container, because a View
            // cannot have two parents.
            ViewUtils.removeFromParent(customHolder.getRootView());
            customView.addView(customHolder.getRootView());
            // The holder's root is the only clickable view. Its close view goes to the SDK and is
            // also bound to onCloseClick.
            nativeAdData.registerAdView(container, clickableViews, null, null, customHolder.getCloseView());
            customHolder.showAd();
            bindCloseClick(customHolder.getCloseView());
            // Only this custom path calls AdReporter.reportShow here; the template path makes no
            // such call.
            AdReporter.reportShow(slot, mediaSite, this);
        }
    }

    @Override
    public void destroy() {
        if (nativeAdData != null) {
            // Both the ad data and the loader are released, and each is skipped if already null,
            // so a repeated destroy does nothing.
            nativeAdData.destroy();
            nativeAdData = null;
        }
        if (nativeLoader != null) {
            nativeLoader.onDestroy();
            nativeLoader = null;
        }
    }

    @Override
    public boolean isExpired() {
        return nativeAdData == null;
    }

    @Override
    public boolean isDestroy() {
        return nativeAdData == null;
    }


    @Override
    public boolean isClientBidding() {
        return true;
    }

    @Override
    public void reportBiddingSuccess(double ecpm, double secondPrice) {

    }

    @Override
    public void reportBiddingLoss(double winEcpm, String reason) {

    }

    @Override
    public void setExpressViewHolder(DrawAdCustomHolder holder) {
        // Must be set before showAd for non-template ads to render.
        customHolder = holder;
    }

    @Override
    public boolean isExpress() {
        if (nativeAdData != null) {
            // Before a load and after destroy this returns false, so the ad counts as non-express.
            return nativeAdData.isTemplateAd();
        }
        return false;
    }

    /**
     * Returns the SDK price in RMB cents or the adapter's profit price, whichever is higher. For
     * example, 200 and 90 give 200. Returns 0 if the data, ad or price info is missing, or if a call throws.
     */
    public double calculateEcpm() {
        try {
            if (nativeAdData != null) {
                LMBAd ad = nativeAdData.getLMBAd();
                if (ad != null) {
                    LMBAdEcpmInfo ecpmInfo = ad.getEcpmInfo();
                    if (ecpmInfo != null) {
                        // With no adapter the floor is 0.
                        return Math.max(ecpmInfo.getEcpm(LMBAdConst.CURRENCY.RMB_CENT), adapter == null ? 0 : adapter.getProfitPrice());
                    }
                }
            }
        } catch (Exception exception) {
            // Errors are only logged, and the method then returns 0.
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * 为自定义关闭按钮绑定点击事件
     */
    public void bindCloseClick(View view) {
        // A null close view is skipped, and it was also passed to registerAdView as null.
        if (null == view) {
            return;
        }
        // Clicks go to the base class's onCloseClick through a method reference.
        view.setOnClickListener(this::onCloseClick);
    }
}
