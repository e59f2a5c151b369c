/*
 * Loads and shows a reward-video template ad for one slot. startBidding validates the slot and
 * passes a RewardVideoListener to the SDK, which stores the loaded ad in templateAd. showAd then
 * checks the ad and the Activity and posts the show to the main thread. eCPM, readiness and expiry
 * all come from templateAd's controller proxy, and destroy closes and drops it.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.kat.mob.ad.TemplateAd;
import com.elvazo.ltsdk.core.kat.sdk.AdLoadParams;
import com.elvazo.ltsdk.core.kat.sdk.LtmbSdk;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ThreadUtils;

public final class RewardVideoAdapter extends RewardVideoAdBase {

    /**
     * Set by RewardVideoListener.onAdLoaded and cleared by destroy; null means nothing is loaded.
     */
    public TemplateAd templateAd;

    public RewardVideoAdapter(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    /**
     * The bidding hooks return the shared default price and the outcome callbacks do nothing, so
     * bid results are not recorded here.
     */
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
    public void reportBiddingSuccess(double winEcpm, double secondEcpm) {
    }

    @Override
    public void reportBiddingLoss(double lossPrice, String reasonCode) {
    }

    @Override
    public void setBidToken(String token) {
    }

    @Override
    public boolean isClientBidding() {
        return true;
    }

    @Override
    public void startBidding() {
        super.startBidding();
        // Each missing link fails with its own message, so the first null among slot, builder and
        // media id can be told apart.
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

        // Reward requests are muted with the shake button enabled, pass no size, and narrow the
        // timeout to int.
        AdLoadParams.Builder builder = new AdLoadParams.Builder()
                .setSposId(slot.getBuilder().getMediaNetworkAdId())
                .setLoadTimeOut((int) slot.getBuilder().getTimeout())
                .setMute(true)
                .setShakeButton(true);
        LtmbSdk.getInstance().loadRewardVideoAd(context, builder.build(), new RewardVideoListener(this));
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // The checks run in order (ad, readiness, Activity), and only the first one that fails is
        // reported.
        if (templateAd == null) {
            notifyRenderFail(0, "\u5e7f\u544a\u5bf9\u8c61\u4e3a\u7a7a\uff0c\u5c55\u793a\u5931\u8d25");
            return;
        }
        if (!isReady()) {
            notifyRenderFail(0, "\u5e7f\u544a\u672a\u5c31\u7eea\uff0c\u5c55\u793a\u5931\u8d25");
            return;
        }
        if (activity == null) {
            notifyRenderFail(0, "Activity \u4e3a\u7a7a\uff0c\u5c55\u793a\u5931\u8d25");
            return;
        }
        try {
            // The show runs on the main thread, and templateAd is read when the task runs, not
            // when it is posted.
            ThreadUtils.runOnUiThread(() -> templateAd.getAdControllerProxy().showAd(activity));
        } catch (Exception e) {
            notifyRenderFail(0, e.getMessage());
        }
    }

    @Override
    public double getEcpm() {
        if (templateAd == null) {
            return 0.0;
        }

        // A profit price from adapter other than -1.0 overrides the network value; for example,
        // 150 wins over a proxy eCPM of 90.
        if (adapter != null && adapter.getProfitPrice() != -1.0) {
            return adapter.getProfitPrice();
        }
        int price = 0;
        if (templateAd != null) {
            try {
                // If the proxy throws, the price stays at 0.
                price = templateAd.getAdControllerProxy().getECPM();
            } catch (Exception ignore) {
            }
        }
        return price;
    }

    @Override
    public double getProfitPrice() {
        if (templateAd == null) {
            return 0.0;
        }
        int profit = 0;
        if (templateAd != null) {
            try {
                profit = templateAd.getAdControllerProxy().getECPM();
            } catch (Exception ignore) {
            }
        }
        try {
            // Returns the larger of the proxy eCPM and getEcpm: a proxy value of 90 with an
            // override of 150 gives 150, and without an override both are 90.
            return Math.max(profit, getEcpm());
        } catch (Exception ignore) {
            return 0.0;
        }
    }

    @Override
    public void destroy() {
        if (templateAd != null) {
            try {
                // Close errors are ignored and the field is nulled anyway, so isReady returns
                // false after destroy.
                templateAd.getAdControllerProxy().closeAd();
            } catch (Exception ignore) {
            }
            templateAd = null;
        }
    }

    @Override
    public boolean isDestroy() {
        // isDestroy and isExpired apply the same test: no ad, or an ad whose proxy reports not
        // ready.
        return templateAd == null || !templateAd.getAdControllerProxy().isReady();
    }

    @Override
    public boolean isExpired() {
        return templateAd == null || !templateAd.getAdControllerProxy().isReady();
    }

    @Override
    public boolean isReady() {
        return templateAd != null && templateAd.getAdControllerProxy().isReady();
    }
}
