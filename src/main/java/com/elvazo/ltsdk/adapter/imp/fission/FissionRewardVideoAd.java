/*
 * Adapts a Fission SDK reward video to the RewardVideoAdBase contract: startBidding checks
 * the slot and SDK state, then starts a single-ad load whose callback object holds this adapter.
 * showAd attaches an interaction callback and plays the ad on the UI thread, and destroy releases
 * it. The ad handle in ad and the ready flag are the shared state that isReady, isExpired and
 * isDestroy read, so both must be set before the ad counts as showable. Price queries prefer a
 * linked adapter's profit price and fall back to the ad's own eCPM.
 */
package com.elvazo.ltsdk.adapter.imp.fission;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.fs.api.FissionSdk;
import com.elvazo.ltsdk.core.fs.api.FissionSlot;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionRewardVideo;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ThreadUtils;

public final class FissionRewardVideoAd extends RewardVideoAdBase {

    /**
     * Must be true along with a non-null ad for isReady to pass; it starts false and destroy
     * resets it.
     */
    public boolean ready = false;
    public IFissionRewardVideo ad;

    /**
     * The bidding and reporting hooks all return the shared default price, and the loss, success
     * and token hooks do nothing.
     */
    @Override
    public double getMidPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getMinPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public boolean isClientBidding() {
        return true;
    }

    @Override
    public void reportBiddingLoss(double winnerPrice, String winnerMediaId) {
    }

    @Override
    public void reportBiddingSuccess(double ecpm, double secondPrice) {
    }

    @Override
    public void setBidToken(String token) {
    }

    @Override
    public double getDefaultPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getMaxPrice() {
        return PriceDefaults.defaultPrice();
    }

    public FissionRewardVideoAd(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean concatListBean) {
        super(context, slot, configModel, concatListBean);
    }

    @Override
    public void startBidding() {
        // The base request step runs first; each failed check below reports code 0 and returns
        // before any load starts.
        super.startBidding();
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

        // Loading is refused until the Fission SDK reports a successful init.
        if (!FissionSdk.isInitSuccess()) {
            notifyFail(0, "not init success");
            return;
        }

        FissionSlot.Builder builder = new FissionSlot.Builder()
                .setContext(context)
                .setSlotId(slot.getBuilder().getMediaNetworkAdId())
                .setCount(1);
        // Exactly one ad is requested, and the result arrives asynchronously in
        // FissionRewardVideoLoadCallback, which holds this adapter.
        FissionSdk.getLoadManager().loadRewardVideo(builder.build(), new FissionRewardVideoLoadCallback(this));
    }


    @Override
    public boolean isDestroy() {
        // Destroyed and expired share one test: both are true whenever isReady is false, for
        // example after destroy.
        return ad == null || !ready;
    }

    @Override
    public boolean isExpired() {
        return ad == null || !ready;
    }

    @Override
    public boolean isReady() {
        return ad != null && ready;
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);

        // Readiness is checked before the activity, so a missing ad is reported even when the
        // activity is also null.
        if (ad == null || !isReady()) {
            notifyRenderFail(0, "广告对象为空或素材未就绪");
            return;
        }
        if (activity == null) {
            notifyRenderFail(0, "Activity为空，展示失败");
            return;
        }
        // The listener is set before showReward inside the same UI-thread task, so callbacks
        // raised by the show reach this adapter.
        ThreadUtils.runOnUiThread(() -> {
            ad.setRewardInteractionListener(new FissionRewardVideoInteractionCallback(this));
            ad.showReward(activity);
        });

    }

    @Override
    public void destroy() {
        if (ad != null) {
            ad.destroy();
            // Clearing the field makes later isReady calls false and price queries return 0.
            ad = null;
        }
        ready = false;
    }

    @Override
    public double getEcpm() {
        double ret;
        // Example: an own eCPM of 120 with a linked adapter reporting 150 gives 150. With no
        // linked adapter, or one reporting -1, it gives 120, and any SDK exception gives 0.
        if (ad == null) {
            ret = 0;
        } else if (adapter != null && adapter.getProfitPrice() != -1) {
            // A price from the linked adapter takes precedence over the ad's own eCPM
            ret = adapter.getProfitPrice();
        } else {
            try {
                ret = ad.getECpm();
            } catch (Exception ignored) {
                ret = 0;
            }
        }
        return ret;
    }

    @Override
    public double getProfitPrice() {
        double ret;
        if (ad == null) {
            ret = 0;
        } else {
            try {
                int bidPrice = ad.getECpm();
                // Takes the larger of the raw eCPM and getEcpm, so a higher linked-adapter price
                // wins: max(120, 150) = 150. Without a linked adapter both sides are equal.
                ret = Math.max(bidPrice, getEcpm());
            } catch (Exception ignored) {
                ret = 0;
            }
        }
        return ret;
    }


}
