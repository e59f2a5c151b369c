/*
 * Loads a reward video through PtgAdSdk for client bidding and shows it with a
 * RewardInteractionListener attached. startBidding builds a slot from the configured network ad
 * id. The anonymous load listener stores the ad in rewardAd and bids its eCPM, or fails the load
 * with the SDK's code and message. Readiness, destroyed and expired state all follow
 * rewardAd.isReady().
 */
package com.elvazo.ltsdk.adapter.imp.ptg;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.imp.common.ClientBiddingAd;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.fy.adsdk.lib.PtgAdSdk;
import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgRewardVideoAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdSlot;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.PtgAdLoadType;
import com.elvazo.ltsdk.core.fy.adsdk.lib.provider.PtgAdNative;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * Reward video adapter. rewardAd is set when the load answers; RewardInteractionListener forwards
 * its display events.
 */
public final class RewardAdapter extends RewardVideoAdBase implements ClientBiddingAd {

    public PtgRewardVideoAd rewardAd;

    public RewardAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, configModel, mediaSite);
    }

    /**
     * Destroyed and expired both mean not ready, so an unloaded ad, or one the SDK reports as not
     * ready, counts as both.
     */
    @Override public final boolean isDestroy() { return !isReady(); }
    @Override public final boolean isExpired() { return !isReady(); }
    @Override public final boolean isReady() { return rewardAd != null && rewardAd.isReady(); }

    @Override
    public final void startBidding() {
        super.startBidding();
        AdSlot adSlot = new AdSlot.Builder()
                .setPtgSlotId(slot.getBuilder().getMediaNetworkAdId())
                .setAdLoadType(PtgAdLoadType.UNKNOWN)
                .build();
        PtgAdSdk.get().loadRewardVideoAd(context, adSlot, new PtgAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(PtgRewardVideoAd ad) {
                rewardAd = ad;
                // A negative eCPM is bid as 0: -1 bids 0, and 15 bids 15.
                onBidResult(Math.max(ad.getEcpm(), 0), "");
            }

            @Override
            public void onError(AdError error) {
                notifyFail(error.getErrorCode(), error.getMessage());
            }
        });
    }

    @Override
    public final void showAd(Activity activity) {
        super.showAd(activity);
        if (isReady()) {
            // The listener is attached on each show, before the SDK displays the ad.
            rewardAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
            rewardAd.showRewardVideoAd(activity);
        } else {
            // Any ad that is not ready, including one never loaded, reports a render failure with
            // code 0 instead of being shown.
            notifyRenderFail(0, "渲染失败");
        }
    }

    @Override
    public final void destroy() {
        if (rewardAd != null) {
            // rewardAd is not cleared, so readiness afterwards depends on what the SDK ad reports.
            rewardAd.destroy();
        }
    }

    /** The reporter's price, unless it is -1, comes before the ad's eCPM. */
    @Override
    public final double getEcpm() {
        if (rewardAd == null) {
            return 0;
        }
        if (adapter != null && adapter.getProfitPrice() != -1.0) {
            return adapter.getProfitPrice();
        }
        // With reporter price -1 and eCPM 20 the result is 20; reporter price 12 gives 12.
        return rewardAd.getEcpm();
    }

    @Override
    public final double getProfitPrice() {
        // Takes the larger of the ad's eCPM and getEcpm: reporter 12 with eCPM 20 gives 20.
        return rewardAd == null ? 0 : Math.max(rewardAd.getEcpm(), getEcpm());
    }
}
