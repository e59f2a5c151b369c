/*
 * Wraps the QY reward-video ad as a client-bidding reward-video adapter. startBidding finds an
 * Activity and builds the ad with a QyRewardVideoListener, which writes back into the public
 * loaded and rewardVideo fields and reports the bid. showAd plays the ad once it has been created.
 * The loaded and destroyed flags drive isReady, isDestroy and isExpired, and destroy releases the
 * ad and sets both flags. Every floor price is 0.0, so the bid comes only from the ad's ECPM.
 */
package com.elvazo.ltsdk.adapter.imp.qy;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.qy.ads.rewardvideo.LTAdQYRewardVideo;

public final class QyRewardVideoAdapter extends RewardVideoAdBase {

    /**
     * Set to true by QyRewardVideoListener.onADLoaded; cleared at each startBidding and in
     * destroy.
     */
    public boolean loaded = false;
    public boolean destroyed = false;
    public LTAdQYRewardVideo rewardVideo;

    public QyRewardVideoAdapter(Context context, LTAdSlot adSlot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean sdkConfigBean) {
        super(context, adSlot, configModel, sdkConfigBean);
    }

    @Override
    public void startBidding() {
        super.startBidding();
        String adId = slot.getBuilder().getMediaNetworkAdId();
        // Both flags are reset so that a reused adapter starts a new round as not loaded and not
        // destroyed.
        loaded = false;
        destroyed = false;
        Activity act = null;
        if (context instanceof Activity) {
            act = (Activity) context;
        }
        // When the construction context is not an Activity, the tracked current Activity is used
        // instead, because the QY ad is built with an Activity.
        if (act == null) {
            act = ActivityTracker.currentActivity();
        }
        if (act == null) {
            // With no Activity available the load fails at once with code 0, and no ad is created
            // or loaded.
            notifyFail(0, "load 激励视频需传入activity对象");
            return;
        }
        rewardVideo = new LTAdQYRewardVideo(act, adId, new QyRewardVideoListener(this));
        rewardVideo.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        if (rewardVideo != null) {
            rewardVideo.showAD();
        } else {
            notifyRenderFail(0, "广告素材为空");
        }
    }

    @Override
    public void reportBiddingSuccess(double price, double secondPrice) {

    }

    @Override
    public void reportBiddingLoss(double winPrice, String lossReason) {

    }

    @Override
    public double getMinPrice() {
        return 0.0;
    }

    @Override
    public double getMidPrice() {
        return 0.0;
    }

    @Override
    public double getMaxPrice() {
        return 0.0;
    }

    @Override
    public double getDefaultPrice() {
        return 0.0;
    }

    @Override
    public double getEcpm() {
        if (rewardVideo == null) {
            return 0;
        }
        // The inherited adapter's profit price takes precedence unless it is the sentinel -1; in
        // that case the QY ad's own ECPM is used.
        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
        } else {
            return rewardVideo.getECPM();
        }
    }

    @Override
    public double getProfitPrice() {
        if (rewardVideo == null) {
            return 0;
        } else {
            // Returns the larger of the raw ECPM and getEcpm. For example, an ECPM of 300 with an
            // inherited profit price of 500 gives 500, and with a profit price of -1 it gives 300.
            return Math.max(rewardVideo.getECPM(), getEcpm());
        }
    }

    @Override
    public void setBidToken(String token) {

    }

    @Override
    public boolean isClientBidding() {
        return true;
    }

    @Override
    public boolean isDestroy() {
        return destroyed;
    }

    @Override
    public boolean isExpired() {
        return destroyed;
    }

    @Override
    public boolean isReady() {
        // True only after onADLoaded has run and before destroy is called.
        return loaded && !destroyed;
    }

    @Override
    public void destroy() {
        // The flags change before the ad is released, so isReady already reports false during
        // teardown.
        destroyed = true;
        loaded = false;

        if (rewardVideo != null) {
            rewardVideo.destroy();
            rewardVideo = null;
        }
    }
}
