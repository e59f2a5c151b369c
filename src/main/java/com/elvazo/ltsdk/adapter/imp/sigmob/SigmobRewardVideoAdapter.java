/*
 * Loads and shows a Sigmob reward video for client bidding. startBidding builds a request from the
 * slot's media-network ad id, attaches a SigmobRewardVideoListener that reports the bid once the
 * ad loads, and starts the load. showAd plays the video with scene options, but only when the ad
 * reports it is ready. The ad's own isReady drives isReady, isDestroy and isExpired. Price reads
 * parse the ad's string ECPM and fall back to 0 on any exception.
 */
package com.elvazo.ltsdk.adapter.imp.sigmob;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.util.HashMap;

/**
 * Client-bidding Sigmob reward-video adapter. Price getters return PriceDefaults.defaultPrice(), and
 * the bid comes from the ad's string ECPM.
 */
public final class SigmobRewardVideoAdapter extends RewardVideoAdBase {

    public WindRewardVideoAd rewardVideo;

    public SigmobRewardVideoAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean sdkConfigBean) {
        super(context, slot, configModel, sdkConfigBean);
    }

    @Override
    public void startBidding() {
        super.startBidding();
        // A new request and a new ad object are built on each call, replacing any earlier ad in
        // the field.
        WindRewardAdRequest rewardAdRequest = new WindRewardAdRequest(slot.getBuilder().getMediaNetworkAdId(), "", null);
        rewardVideo = new WindRewardVideoAd(rewardAdRequest);
        rewardVideo.setWindRewardVideoAdListener(new SigmobRewardVideoListener(this));
        rewardVideo.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // Shows only an ad that exists and is ready; otherwise it reports a render failure with
        // code 0.
        if (rewardVideo == null || !rewardVideo.isReady()) {
            notifyRenderFail(0, "广告素材为空");
            return;
        }
        HashMap<String,String> options = new HashMap<String,String>();
        // scene_id carries the slot's ad id and scene_desc carries the media-network ad id.
        options.put("scene_id", slot.getBuilder().getAdId());
        options.put("scene_desc", slot.getBuilder().getMediaNetworkAdId());
        rewardVideo.show(options);
    }

    @Override
    public double getEcpm() {
        try {
            // The inherited adapter's profit price takes precedence unless it is -1. Otherwise the
            // string ECPM is parsed, and a null string gives 0.
            if (adapter != null && adapter.getProfitPrice() != -1) {
                return adapter.getProfitPrice();
            } else {
                if (rewardVideo.getEcpm() == null) {
                    return 0;
                }
                return Double.parseDouble(rewardVideo.getEcpm());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public double getProfitPrice() {
        try {
            if (rewardVideo.getEcpm() == null) {
                return 0;
            }
            // Returns the larger of the parsed ECPM and getEcpm. For example, "40" with an
            // inherited profit price of 60 gives 60.0.
            return Math.max(Double.parseDouble(rewardVideo.getEcpm()), getEcpm());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void reportBiddingSuccess(double winPrice, double loseMaxPrice) {

    }

    @Override
    public void reportBiddingLoss(double winPrice, String biddingLossCode) {

    }

    @Override
    public double getMinPrice() {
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
    public void setBidToken(String token) {

    }

    @Override
    public boolean isClientBidding() {
        return true;
    }

    @Override
    public boolean isDestroy() {
        // Destroyed and expired are both the negation of the ad's readiness, and both are true
        // when no ad exists.
        if (rewardVideo != null) {
            return !rewardVideo.isReady();
        }
        return true;
    }

    @Override
    public boolean isExpired() {
        if (rewardVideo != null) {
            return !rewardVideo.isReady();
        }
        return true;
    }

    @Override
    public boolean isReady() {
        if (rewardVideo != null) {
            return rewardVideo.isReady();
        }
        return false;
    }

    @Override
    public void destroy() {
        // Releases the Sigmob ad if one has been built.
        if (rewardVideo != null) {
            rewardVideo.destroy();
        }
    }
}
