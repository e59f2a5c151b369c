/*
 * Loads and shows a Sigmob splash ad for client bidding. loadDelegate builds a request from the
 * slot's media-network ad id and ext value, attaches a SigmobSplashListener that reports the bid
 * and show events, and starts the load. showAd then places the ad in a container. Readiness
 * follows the ad's isReady, and destroy releases the ad and clears the field. getEcpm and
 * getProfitPrice parse the ad's string ECPM, trying a double and then an integer, and return 0
 * when neither parse works.
 */
package com.elvazo.ltsdk.adapter.imp.sigmob;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.splash.BaseSplashAdapter;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashAdRequest;

/**
 * Client-bidding Sigmob splash adapter. All price getters return PriceDefaults.defaultPrice().
 */
public final class SigmobSplashAdapter extends BaseSplashAdapter {

    public WindSplashAD splashAd;

    public SigmobSplashAdapter(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean sdkConfigBean) {
        super(context, slot, configModel, sdkConfigBean);
    }

    @Override
    public void reportBiddingSuccess(double price, double secondPrice) {

    }

    @Override
    public void reportBiddingLoss(double winPrice, String lossReason) {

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
    public void loadDelegate() {
        super.loadDelegate();
        WindSplashAdRequest request = new WindSplashAdRequest(slot.getBuilder().getMediaNetworkAdId(), "",
                slot.getBuilder().getExt());
        // The listener reads splashAd back when loading succeeds, so the field is assigned before
        // loadAd starts.
        splashAd = new WindSplashAD(request, new SigmobSplashListener(this));
        splashAd.loadAd();
    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        // Needs both an ad and a container; otherwise it reports a render failure with code 0.
        if (splashAd != null && container != null) {
            splashAd.show(container);
        } else {
            notifyRenderFail(0, "广告素材为空");
        }
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
            // Once the field is null, isReady returns false and isDestroy and isExpired return
            // true.
            splashAd = null;
        }
    }

    @Override
    public double getEcpm() {
        if (splashAd == null) {
            return 0;
        }
        // A null ECPM string returns 0 before the delegate is checked, even when the delegate has
        // a profit price.
        if (splashAd.getEcpm() == null) {
            return 0;
        }
        // The inherited delegate's profit price takes precedence unless it is -1.
        if (delegate != null && delegate.getProfitPrice() != -1) {
            return delegate.getProfitPrice();
        } else {
            // Parsing is tried as a double and then as an integer. For example, "18.5" gives 18.5,
            // and a string that neither parse accepts gives 0.
            try {
                return Double.parseDouble(splashAd.getEcpm());
            } catch (Exception e) {

            }
            try {
                return Integer.parseInt(splashAd.getEcpm());
            } catch (Exception e) {

            }
            return 0;
        }
    }

    @Override
    public boolean isDestroy() {
        if (splashAd == null) {
            return true;
        }
        return !splashAd.isReady();
    }

    @Override
    public boolean isExpired() {
        if (splashAd == null) {
            return true;
        }
        return !splashAd.isReady();
    }

    @Override
    public boolean isReady() {
        if (splashAd == null) {
            return false;
        }
        return splashAd.isReady();
    }

    @Override
    public double getProfitPrice() {
        if (splashAd == null) {
            return 0;
        }
        if (splashAd.getEcpm() == null) {
            return 0;
        }
        try {
            // Returns the larger of the parsed ECPM and getEcpm. For example, "30" with a delegate
            // profit price of 45 gives 45.0.
            return Math.max(Double.parseDouble(splashAd.getEcpm()), getEcpm());
        } catch (Exception e) {

        }
        try {
            return Math.max(Integer.parseInt(splashAd.getEcpm()), getEcpm());
        } catch (Exception e) {

        }
        return 0;
    }
}
