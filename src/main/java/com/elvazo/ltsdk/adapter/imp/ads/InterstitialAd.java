/*
 * Adapts the SDK's interstitial ad as a client-bidding adapter. startBidding creates and loads an
 * LMBInterstitialAd with an InterstitialListener, whose load callback passes the SDK price to
 * onBidResult. showAd then hands the activity to the SDK. Prices come from the loaded ad's ecpm
 * info. destroy releases the SDK object, after which isExpired and isDestroy report true and
 * isReady reports false.
 */
package com.elvazo.ltsdk.adapter.imp.ads;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.tp.sdk.api.LMBAdConst;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBAd;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBAdEcpmInfo;
import com.elvazo.ltsdk.core.tp.sdk.api.format.LMBInterstitialAd;

public final class InterstitialAd extends InterstitialAdBase {

    /**
     * Null before startBidding and after destroy. InterstitialListener reads this field to fetch
     * the price on load.
     */
    public LMBInterstitialAd interstitialAd;

    public InterstitialAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    public void startBidding() {
        super.startBidding();
        // Each call builds a new SDK object for the slot's media network ad id and overwrites the
        // field.
        interstitialAd = new LMBInterstitialAd(context, slot.getBuilder().getMediaNetworkAdId());
        interstitialAd.setListener(new InterstitialListener(this));
        interstitialAd.load();
    }

    @Override
    public double getProfitPrice() {
        return calculateEcpm();
    }

    @Override
    public void setBidToken(String bidToken) {

    }

    @Override
    public double getMinPrice() {
        // All four price bounds return the same PriceDefaults value.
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
        // A profit price of -1 means none is set, so the SDK price is used instead. For example,
        // 100 is returned directly.
        if (adapter != null && adapter.getProfitPrice() != -1) {
            return adapter.getProfitPrice();
        } else {
            return calculateEcpm();
        }
    }

    @Override
    public boolean isReady() {
        // True once the SDK object has a loaded ad.
        return interstitialAd != null && interstitialAd.getLMBAd() != null;
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // With no SDK object nothing is shown and no failure is reported here. SDK show failures
        // arrive through onAdShowFail.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.onDestroy();
            // Clearing the field makes isExpired and isDestroy true and a second destroy a no-op.
            interstitialAd = null;
        }
    }

    @Override
    public boolean isExpired() {
        return interstitialAd == null;
    }

    @Override
    public boolean isDestroy() {
        return interstitialAd == null;
    }

    @Override
    public boolean isClientBidding() {
        // The price is decided on the client from the SDK ecpm passed to onBidResult.
        return true;
    }

    @Override
    public void reportBiddingSuccess(double ecpm, double secondPrice) {

    }

    @Override
    public void reportBiddingLoss(double winEcpm, String reason) {

    }

    /**
     * Returns the SDK price in RMB cents or the adapter's profit price, whichever is higher. For
     * example, 80 and 100 give 100. Returns 0 if the object, ad or price info is missing, or if a call throws.
     */
    public double calculateEcpm() {
        try {
            if (interstitialAd != null) {
                LMBAd ad = interstitialAd.getLMBAd();
                if (ad != null) {
                    LMBAdEcpmInfo ecpmInfo = ad.getEcpmInfo();
                    if (ecpmInfo != null) {
                        // With no adapter the floor is 0.
                        return Math.max(ecpmInfo.getEcpm(LMBAdConst.CURRENCY.RMB_CENT), adapter == null ? 0 : adapter.getProfitPrice());
                    }
                }
            }
        } catch (Exception exception) {
            // Errors are only logged, and the method then returns 0.
            exception.printStackTrace();
        }
        return 0;
    }
}
