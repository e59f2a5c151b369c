/*
 * Client-bidding interstitial adapter that loads one screen-sized ad through an
 * InterstitialAdEventLoader bound to an Activity. startBidding finds the Activity and starts the load
 * with an InterstitialLoadListener tied to this adapter. showAd shows the ad only when the ad is
 * valid and the given Activity is not finishing, and it attaches an
 * InterstitialInteractionForwarder first. Validity, readiness and prices all read the ad field.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.art.core.ad.LtAdSlot;
import com.elvazo.ltsdk.art.core.ad.interstitial.InterstitialAd;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ContextHolder;

public final class InterstitialAdapter extends InterstitialAdBase {
    /**
     * Null until a load succeeds. isExpired and isDestroy are always equal, and both are the
     * opposite of isReady.
     */
    public InterstitialAd ad;

    public InterstitialAdapter(final Context context, final LTAdSlot slot, final ConfigModel configModel, final Config.MediaSiteBean.ConcatListBean dayConcatListBean) {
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
        // The field's builder is read without a null check.
        LtAdSlot interstitialSlot = new LtAdSlot.Builder()
                .setPid(slot.getBuilder().getMediaNetworkAdId())
                .setFetchCount(1)
                .setWidth(ContextHolder.context.getResources().getDisplayMetrics().widthPixels)
                .setHeight(ContextHolder.context.getResources().getDisplayMetrics().heightPixels)
                .setVideoMute(true)
                .setIsHideSkipBtn(false)
                .build();
        // The adapter's own context is used first, with ActivityTracker.currentActivity() as the
        // fallback.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            activity = ActivityTracker.currentActivity();
        }
        if (activity == null) {
            // This failure is reported through notifyFail rather than notifyLoadFail.
            notifyFail(0, "load 加载开屏需传入activity对象");
            return;
        }
        // The loader is only a local, so results reach the adapter solely through the listener.
        com.elvazo.ltsdk.art.core.ad.interstitial.InterstitialAdEventLoader loader
                = new com.elvazo.ltsdk.art.core.ad.interstitial.InterstitialAdEventLoader(
                activity,
                interstitialSlot,
                new InterstitialLoadListener(this));
        loader.loadAd();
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
    public void showAd(final Activity activity) {
        super.showAd(activity);
        // All four conditions must hold; a null or invalid ad, a null Activity or a finishing
        // Activity reports a render failure instead.
        if (ad != null && ad.isAdValid() && activity != null && !activity.isFinishing()) {
            this.ad.setInteractionListener(new InterstitialInteractionForwarder(this));
            this.ad.showAd(activity);
            return;
        }
        notifyRenderFail(0, "广告渲染失败");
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
            // Takes the larger of the ad price and getEcpm; with no delegate price, getEcpm
            // returns the same ad price, so the result equals it.
            return Math.max(ad.getData().getPrice(), getEcpm());
        } catch (final Exception ignored) {
            return 0;
        }
    }

    @Override
    public void destroy() {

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
