/*
 * Wraps one SDK banner view as a client-bidding banner adapter. requestAd builds the view,
 * attaches a BannerListener and starts the load. The listener's load callback then passes the SDK
 * price to onBidResult. showAd later moves the ready view into the host container. Price queries
 * read the loaded ad's ecpm info through calculateEcpm, and getEcpm prefers the reporter's profit
 * price unless it is -1. destroy releases the view and clears the field that isReady, isExpired
 * and isDestroy read, so requestAd must run again before the adapter can show anything.
 */
package com.elvazo.ltsdk.adapter.imp.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.banner.BaseBannerAdapter;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.tp.sdk.api.LMBAdConst;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBAd;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBAdEcpmInfo;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBBannerView;
import com.elvazo.ltsdk.utils.ViewUtils;

/**
 * Banner adapter for client-side bidding. The view is created and loaded in requestAd and
 * released in destroy. A null bannerView marks the adapter as not ready, expired and destroyed.
 */
public final class BannerAd extends BaseBannerAdapter {

    /**
     * Null until requestAd and again after destroy. BannerListener reads this field directly in
     * onAdLoaded to fetch the price.
     */
    public LMBBannerView bannerView;

    public BannerAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    public void requestAd() {
        super.requestAd();
        // Each call builds a fresh view for the slot's media network ad id and overwrites the
        // field.
        bannerView = new LMBBannerView(context);
        // 设置代码位ID
        bannerView.setPlacementId(adSlot.getBuilder().getMediaNetworkAdId());
        // 设置广告回调 listener
        bannerView.setListener(new BannerListener(this));
        // 开始请求广告
        bannerView.load();
    }

    @Override
    public double getProfitPrice() {
        // Gives the same value as calculateEcpm, which already takes the reporter's profit price
        // as a floor.
        return calculateEcpm();
    }

    @Override
    public void setBidToken(String bidToken) {
    }

    @Override
    public double getMinPrice() {
        // All four price bounds return the same PriceDefaults value, so min, mid, max and default
        // are always equal here.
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
        // A profit price of -1 means the reporter has none, so the SDK price is computed instead.
        // For example, a reporter value of 150 is returned as is, while -1 falls through to
        // calculateEcpm.
        if (adReporter != null && adReporter.getProfitPrice() != -1) {
            return adReporter.getProfitPrice();
        } else {
            return calculateEcpm();
        }
    }

    @Override
    public boolean isReady() {
        // Needs both an existing view and the SDK reporting a loaded ad, so it is false after
        // destroy.
        return bannerView != null && bannerView.isAdReady();
    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        // Each of these three cases reports a render failure with code 0 and skips adding the
        // view.
        if (container == null || bannerView == null || !bannerView.isAdReady()) {
            notifyRenderFail(0, "banner render fail");
            return;
        }
        // The view is detached from any earlier parent first, since addView throws for a View that
        // already has a parent.
        ViewUtils.removeFromParent(bannerView);
        // The banner fills the container's width and wraps its own height.
        container.addView(bannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void destroy() {
        if (bannerView != null) {
            // SDK使用完成后请回收资源
            bannerView.destroy();
            // Clearing the field makes isExpired and isDestroy return true and turns a repeated
            // destroy into a no-op.
            bannerView = null;
        }
    }

    @Override
    public boolean isExpired() {
        return bannerView == null;
    }

    @Override
    public boolean isDestroy() {
        return bannerView == null;
    }

    @Override
    public boolean isClientBidding() {
        // The price is decided on the client from the SDK ecpm, which BannerListener passes to
        // onBidResult.
        return true;
    }

    @Override
    public void reportBiddingSuccess(double ecpm, double secondPrice) {

    }

    @Override
    public void reportBiddingLoss(double winEcpm, String reason) {

    }

    /**
     * Returns the SDK price in RMB cents, raised to at least the reporter's profit price. For
     * example, an SDK price of 120 with a profit price of 150 gives 150. Returns 0 if the view, ad or price info is missing,
     * or if a call throws.
     */
    public double calculateEcpm() {
        try {
            if (bannerView != null) {
                LMBAd ad = bannerView.getLMBAd();
                if (ad != null) {
                    LMBAdEcpmInfo ecpmInfo = ad.getEcpmInfo();
                    if (ecpmInfo != null) {
                        // With no reporter the floor is 0, so a negative SDK value is returned as
                        // 0.
                        return Math.max(ecpmInfo.getEcpm(LMBAdConst.CURRENCY.RMB_CENT), adReporter == null ? 0 : adReporter.getProfitPrice());
                    }
                }
            }
        } catch (Exception exception) {
            // Errors are only logged, and the method then falls through to return 0.
            exception.printStackTrace();
        }
        return 0;
    }
}
