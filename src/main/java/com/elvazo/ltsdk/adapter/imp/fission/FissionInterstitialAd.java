/*
 * Adapts a Fission interstitial to the interstitial ad base. startBidding checks the slot and SDK
 * init, then asks for one ad. FissionInterstitialLoadCallback fills interstitialAd on load, but
 * only onMaterialCached sets adLoaded and reports a price. isReady needs both, so showAd refuses
 * an ad whose material is not cached yet. Showing attaches FissionInterstitialInteractionCallback
 * on the UI thread just before showInterstitial. destroy clears both fields.
 */
package com.elvazo.ltsdk.adapter.imp.fission;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.fs.api.FissionSdk;
import com.elvazo.ltsdk.core.fs.api.FissionSlot;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionInterstitial;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ThreadUtils;

/**
 * Fission 插屏适配器 Fission InterstitialAd Adapter
 */
public final class FissionInterstitialAd extends InterstitialAdBase {
    public FissionInterstitialAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    /**
     * Filled by the load callback's onLoad; the adLoaded flag below is set only once material
     * caching finishes, and isReady needs both.
     */
    public IFissionInterstitial interstitialAd;// Fission 插屏对象 Fission Interstitial Ad

    /**
     * 广告是否已经加载完成
     * Whether load ok
     */
    public boolean adLoaded = false;

    /**
     * The four price getters share the PriceDefaults value; the actual bid is the ad's eCPM,
     * reported after caching.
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

        // Each missing piece fails with its own message and code 0, and no request is sent.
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

        if (!FissionSdk.isInitSuccess()) {
            notifyFail(0, "not init success");
            return;
        }

        // One ad is asked for; the interstitial_style value 2 is passed to the SDK unchanged.
        FissionSlot.Builder builder = new FissionSlot.Builder()
                .setContext(context)
                .setSlotId(slot.getBuilder().getMediaNetworkAdId())
                .addRequestParam("interstitial_style", 2)
                .setCount(1);

        FissionSdk.getLoadManager().loadInterstitial(builder.build(), new FissionInterstitialLoadCallback(this));
    }

    @Override
    public final void showAd(Activity activity) {
        super.showAd(activity);
        // Fails without touching the SDK unless the ad object exists and its material is cached.
        if (interstitialAd == null || !isReady()) {
            notifyRenderFail(0, "广告对象为空或素材未就绪");
            return;
        }

        if (activity == null) {
            notifyRenderFail(0, "Activity为空，展示失败");
            return;
        }

        // The null checks run on the calling thread. The listener is set and the ad shown on the
        // UI thread, in that order, so show, click, close and show-failure events reach this
        // adapter.
        ThreadUtils.runOnUiThread(() -> {
            interstitialAd.setInterstitialInteractionListener(new FissionInterstitialInteractionCallback(FissionInterstitialAd.this));// 设置交互监听 Set interaction listener
            interstitialAd.showInterstitial(activity);
        });
    }

    @Override
    public final void destroy() {
        // Clearing adLoaded as well keeps isReady false until a new load finishes caching.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        adLoaded = false;
    }

    @Override
    public final double getEcpm() {
        if (interstitialAd == null) {
            return 0.0;
        }

        // Example: a base adapter price of 3.5 is returned as-is; when adapter is null or returns
        // -1.0, the ad's own eCPM is used, and 0.0 if reading it throws.
        if (adapter != null && adapter.getProfitPrice() != -1.0) {
            return adapter.getProfitPrice();
        }

        try {
            return interstitialAd.getECpm();
        } catch (Exception exception) {
            return 0.0;
        }
    }

    @Override
    public final double getProfitPrice() {
        if (interstitialAd == null) {
            return 0;
        }

        try {
            // Example: ad eCPM 2.0 and getEcpm 3.5 give 3.5; with no adapter price both terms are
            // the ad eCPM.
            return Math.max(interstitialAd.getECpm(), getEcpm());
        } catch (Exception exception) {
            return 0;
        }
    }

    @Override
    public final boolean isClientBidding() {
        return true;
    }

    @Override
    public final boolean isDestroy() {
        // isDestroy and isExpired are exactly the negation of isReady.
        return interstitialAd == null || !adLoaded;
    }

    @Override
    public final boolean isExpired() {
        return interstitialAd == null || !adLoaded;
    }

    @Override
    public final boolean isReady() {
        return interstitialAd != null && adLoaded;
    }

    /**
     * Bidding results and the bid token are not passed on to Fission; these three methods do
     * nothing.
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
}
