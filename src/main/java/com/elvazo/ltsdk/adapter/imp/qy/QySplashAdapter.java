/*
 * Wraps the QY splash ad as a client-bidding splash adapter. loadDelegate finds an Activity and
 * fetches the ad without showing it, QySplashListener reports the ECPM as the bid, and showAd
 * later places the ad in a container. Readiness depends entirely on the ad's isValid, so a null or
 * invalid splash counts as destroyed, expired and not ready. Every floor price is 0.0.
 */
package com.elvazo.ltsdk.adapter.imp.qy;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.splash.BaseSplashAdapter;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.qy.ads.splash.LTAdQYSplash;

public final class QySplashAdapter extends BaseSplashAdapter {

    public LTAdQYSplash splash;

    public QySplashAdapter(Context context, LTAdSlot adSlot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean sdkConfigBean) {
        super(context, adSlot, configModel, sdkConfigBean);
    }

    @Override
    public void loadDelegate() {
        super.loadDelegate();
        String adId = slot.getBuilder().getMediaNetworkAdId();
        Activity act = null;
        if (context instanceof Activity) {
            act = (Activity) context;
        }
        // Uses the construction context when it is an Activity, and otherwise the tracked current
        // Activity.
        if (act == null) {
            act = ActivityTracker.currentActivity();
        }
        if (act == null) {
            // Without an Activity the load fails with code 0 and no splash is built.
            notifyFail(0, "load splash 需传入 activity 对象");
            return;
        }
        splash = new LTAdQYSplash(act, adId, new QySplashListener(this));
        // fetchOnly loads the ad without displaying it; display waits until showAd is called with
        // a container.
        splash.fetchOnly();
    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        // A missing ad or a null container reports a render failure with code 0 instead of
        // showing.
        if (splash == null || container == null) {
            notifyRenderFail(0, "广告素材为空");
            return;
        }
        splash.showAd(container);
    }

    @Override
    public void destroy() {
        // Once the field is null, isReady returns false and isDestroy and isExpired return true.
        if (splash != null) {
            splash.destroy();
            splash = null;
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
        if (splash == null) {
            return 0;
        } else {
            // The inherited delegate's profit price overrides the ad's ECPM unless it is the
            // sentinel -1.
            if (delegate != null && delegate.getProfitPrice() != -1) {
                return delegate.getProfitPrice();
            } else {
                return splash.getECPM();
            }
        }
    }

    @Override
    public double getProfitPrice() {
        if (splash == null) {
            return 0;
        } else {
            // Returns the larger of the raw ECPM and getEcpm. For example, an ECPM of 200 with a
            // delegate profit price of 350 gives 350.
            return Math.max(splash.getECPM(), getEcpm());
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
        // When no splash exists, the adapter counts as destroyed; the same holds for isExpired.
        if (splash == null) {
            return true;
        }
        return !splash.isValid();
    }

    @Override
    public boolean isExpired() {
        if (splash == null) {
            return true;
        }
        return !splash.isValid();
    }

    @Override
    public boolean isReady() {
        if (splash == null) {
            return false;
        }
        return splash.isValid();
    }
}
