/*
 * Loads and shows a full-screen interstitial from the network SDK, using the slot's network ad id
 * and ext data. startBidding creates a fresh ad object with a listener bound to this adapter and
 * starts the load. Readiness, expiry and the destroyed flag are all derived from the SDK's
 * isReady. Pricing follows the same preset-first rule as the draw adapter, with an extra integer
 * parse as a fallback.
 */
package com.elvazo.ltsdk.adapter.imp.sigmob;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;

public final class SigmobInterstitialAdapter extends InterstitialAdBase {
    /**
     * Null until startBidding runs; every status and price method checks for that first.
     */
    public WindNewInterstitialAd interstitialAd;

    public SigmobInterstitialAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean concatListBean) {
        super(context, slot, configModel, concatListBean);
    }


    @Override
    public final void startBidding() {
        super.startBidding();
        WindNewInterstitialAdRequest interstitialAdRequest = new WindNewInterstitialAdRequest(slot.getBuilder().getMediaNetworkAdId(), "", slot.getBuilder().getExt());
        interstitialAd = new WindNewInterstitialAd(interstitialAdRequest);
        interstitialAd.setWindNewInterstitialAdListener(new InterstitialListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public final void showAd(Activity activity) {
        super.showAd(activity);
        // An ad that has not finished loading, or has already been used, counts as not ready and
        // is reported as a render failure with code 0.
        if (null != interstitialAd && interstitialAd.isReady()) {
            // The null argument means no extra show options are passed.
            interstitialAd.show(null);
        } else {
            notifyRenderFail(0, "广告素材为空");
        }
    }

    @Override
    public final void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public final double getProfitPrice() {
        if (interstitialAd == null) {
            return 0f;
        }
        if (interstitialAd.getEcpm() == null) {
            return 0f;
        }
        try {
            // Returns the larger of the raw SDK price and getEcpm. If the double parse fails, an
            // integer parse is tried, and 0 is returned if that fails too.
            return Math.max(Double.parseDouble(interstitialAd.getEcpm()), getEcpm());
        } catch (Exception ignored) {
            try {
                return Math.max(Integer.parseInt(interstitialAd.getEcpm()), getEcpm());
            } catch (Exception e) {
                return 0f;
            }
        }
    }

    @Override
    public final double getEcpm() {
        // A null SDK price returns 0 even when a preset price exists. For example, SDK null with
        // preset 30 gives 0, not 30.
        if (interstitialAd == null || interstitialAd.getEcpm() == null) {
            return 0f;
        }
        // A preset price takes precedence over the price reported by the SDK
        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
        }
        try {
            return Double.parseDouble(interstitialAd.getEcpm());
        } catch (Exception ignored) {
            try {
                return Integer.parseInt(interstitialAd.getEcpm());
            } catch (Exception e) {
                return 0f;
            }
        }
    }

    @Override
    public final boolean isDestroy() {
        // This is the same test as isExpired: true only once an ad object exists and is not ready.
        // Before any startBidding, both return false.
        return interstitialAd != null && !interstitialAd.isReady();
    }

    @Override
    public final void reportBiddingLoss(double lossEcpm, String winNetworkName) {

    }

    @Override
    public final void reportBiddingSuccess(double ecpm, double secondEcpm) {

    }

    @Override
    public final double getMidPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getMinPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getMaxPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final double getDefaultPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public final boolean isClientBidding() {
        return true;
    }

    @Override
    public final void setBidToken(String token) {

    }

    @Override
    public final boolean isExpired() {
        return interstitialAd != null && !interstitialAd.isReady();
    }

    @Override
    public final boolean isReady() {
        return interstitialAd != null && interstitialAd.isReady();
    }
}
