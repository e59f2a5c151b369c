/*
 * Adapts an ads3 SDK template interstitial to InterstitialAdBase. startBidding builds
 * load parameters from the slot and loads through InterstitialTemplateAdListener, which stores the result in
 * templateAd and reports its price when resources are ready. showAd checks state and shows on the
 * UI thread, and destroy closes the ad. Every readiness check asks the ad's controller proxy, so
 * templateAd is the only state the adapter keeps.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.kat.mob.ad.TemplateAd;
import com.elvazo.ltsdk.core.kat.sdk.AdLoadParams;
import com.elvazo.ltsdk.core.kat.sdk.LtmbSdk;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ThreadUtils;

public final class InterstitialAdapter extends InterstitialAdBase {

    /**
     * Assigned by InterstitialTemplateAdListener.onAdLoaded; it is null before a load and after destroy.
     */
    public TemplateAd templateAd;

    public InterstitialAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean concatListBean) {
        super(context, slot, configModel, concatListBean);
    }

    /**
     * The reporting hooks return the shared default price.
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
    public double getDefaultPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public double getMaxPrice() {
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
    public boolean isDestroy() {
        // Destroyed, expired and not-ready always agree, since each depends only on whether
        // templateAd exists and its controller proxy reports ready.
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


    @Override
    public void startBidding() {
        // The base request step runs first; each failed slot check reports code 0 and returns
        // before loading.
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

        // The slot timeout is narrowed to int for the SDK, and the ad loads muted with the shake
        // button enabled.
        AdLoadParams params = new AdLoadParams.Builder()
                .setSposId(slot.getBuilder().getMediaNetworkAdId())
                .setLoadTimeOut((int) slot.getBuilder().getTimeout())
                .setMute(true)
                .setShakeButton(true)
                .build();
        // InterstitialTemplateAdListener receives this adapter and fills templateAd asynchronously.
        LtmbSdk.getInstance().loadInterstitialAd(context, params, new InterstitialTemplateAdListener(this));
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // Each failure gets its own render-fail message, checked in order: no ad, then not ready,
        // then no activity.
        if (templateAd == null) {
            notifyRenderFail(0, "广告对象为空，展示失败");
            return;
        }
        if (!isReady()) {
            notifyRenderFail(0, "广告未就绪，展示失败");
            return;
        }
        if (activity == null) {
            notifyRenderFail(0, "Activity 为空，展示失败");
            return;
        }
        // Showing is posted to the UI thread, and failures raised there are reported from
        // showInternal.
        ThreadUtils.runOnUiThread(() -> showInternal(activity));
    }

    public void showInternal(Activity activity) {
        try {
            templateAd.getAdControllerProxy().showAd(activity);
        } catch (Exception e) {
            // An SDK exception during show becomes a render failure carrying the exception's
            // message.
            notifyRenderFail(0, e.getMessage());
        }
    }

    @Override
    public double getEcpm() {
        double ret;
        // Example: a controller eCPM of 60 with a linked adapter price of 90 gives 90. No linked
        // adapter, or a price of -1, gives 60, and an SDK exception gives 0.
        if (templateAd == null) {
            ret = 0;
        } else if (adapter != null && adapter.getProfitPrice() != -1) {
            // A price from the linked adapter takes precedence over the ad's own eCPM
            ret = adapter.getProfitPrice();
        } else {

            try {
                ret = templateAd != null ? templateAd.getAdControllerProxy().getECPM() : 0;
            } catch (Exception ignored) {
                ret = 0;
            }
        }
        return ret;
    }

    @Override
    public void destroy() {
        if (templateAd != null) {
            try {
                // Failures from closeAd are swallowed, so the reference below is cleared either
                // way.
                templateAd.getAdControllerProxy().closeAd();
            } catch (Exception ignored) {

            }
            templateAd = null;
        }
    }

    @Override
    public double getProfitPrice() {
        double ret;
        if (templateAd == null) {
            ret = 0;
        } else {
            int bidPrice;
            try {
                // The raw eCPM is read under its own guard, so a failure counts as 0 and getEcpm
                // still decides: max(0, 90) = 90.
                bidPrice = templateAd != null ? templateAd.getAdControllerProxy().getECPM() : 0;
            } catch (Exception ignored) {
                bidPrice = 0;
            }
            try {
                ret = Math.max(bidPrice, getEcpm());
            } catch (Exception ignored) {
                ret = 0;
            }
        }
        return ret;
    }
}
