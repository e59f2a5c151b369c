/*
 * Loads a splash template ad and shows it in a caller's container. loadDelegate validates the slot
 * and starts the SDK load with a SplashTemplateAdListener, which stores templateAd and reports the bid.
 * showAd checks the ad, its readiness and the container, then posts renderSplashAd to the main
 * thread. Price, readiness and expiry all read templateAd's controller proxy, and destroy closes
 * and drops it.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.splash.BaseSplashAdapter;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.kat.mob.ad.TemplateAd;
import com.elvazo.ltsdk.core.kat.sdk.AdLoadParams;
import com.elvazo.ltsdk.core.kat.sdk.LtmbSdk;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ThreadUtils;

public final class SplashAdapter extends BaseSplashAdapter {

    /**
     * Filled by SplashTemplateAdListener.onAdLoaded and cleared by destroy; every query treats null as
     * nothing loaded.
     */
    public TemplateAd templateAd;

    public SplashAdapter(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    public void loadDelegate() {
        super.loadDelegate();
        // Each missing link fails with its own message, and the cast below narrows the timeout to
        // int.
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

        // Splash loads ask for muted playback with the shake button enabled, and pass no explicit
        // size.
        AdLoadParams params = new AdLoadParams.Builder()
                .setSposId(slot.getBuilder().getMediaNetworkAdId())
                .setLoadTimeOut((int) slot.getBuilder().getTimeout())
                .setMute(true)
                .setShakeButton(true)
                .build();

        LtmbSdk.getInstance().loadSplashAd(context, params, new SplashTemplateAdListener(this));
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        super.showAd(adContainer);
        // The container is checked last, so a null container together with an unready ad reports
        // not-ready.
        if (templateAd == null) {
            notifyRenderFail(0, "\u5e7f\u544a\u5bf9\u8c61\u4e3a\u7a7a\uff0c\u6e32\u67d3\u5931\u8d25");
            return;
        }
        if (!isReady()) {
            notifyRenderFail(0, "\u5e7f\u544a\u672a\u5c31\u7eea\uff0c\u6e32\u67d3\u5931\u8d25");
            return;
        }
        if (adContainer == null) {
            notifyRenderFail(0, "\u5bb9\u5668\u4e3a\u7a7a\uff0c\u6e32\u67d3\u5931\u8d25");
            return;
        }
        // Rendering is deferred to the main thread, and templateAd is read again when the task
        // runs.
        ThreadUtils.runOnUiThread(() -> renderSplashAd(adContainer));
    }

    @Override
    public double getEcpm() {
        if (templateAd == null) {
            return 0.0;
        }
        // Here the override comes from delegate: any profit price other than -1.0 replaces the
        // network eCPM.
        if (delegate != null && delegate.getProfitPrice() != -1.0) {
            return delegate.getProfitPrice();
        }
        int price = 0;
        if (templateAd != null) {
            try {
                price = templateAd.getAdControllerProxy().getECPM();
            } catch (Exception ignore) {
            }
        }
        return price;
    }

    public void renderSplashAd(ViewGroup adContainer) {
        try {
            // Any exception, including one caused by destroy clearing templateAd before this task
            // ran, becomes a render failure.
            templateAd.getAdControllerProxy().showAd(adContainer);
        } catch (Exception e) {
            notifyRenderFail(0, e.getMessage());
        }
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
        // The result is the larger of the proxy eCPM and getEcpm: a proxy value of 60 with a
        // delegate price of 100 gives 100, and with no delegate price both are 60.
        try {
            return Math.max(profit, getEcpm());
        } catch (Exception ignore) {
            return 0.0;
        }
    }

    @Override
    public void destroy() {
        if (templateAd != null) {
            try {
                // Close errors are swallowed and the field is nulled regardless, so later isReady
                // calls return false.
                templateAd.getAdControllerProxy().closeAd();
            } catch (Exception ignore) {
            }
            templateAd = null;
        }
    }

    @Override
    public boolean isDestroy() {
        // Same test as isExpired: no ad, or a proxy that reports not ready.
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
    public double getMidPrice() {
        // The bidding hooks return the shared default price, the outcome and token callbacks do
        // nothing, and client bidding is always on.
        return PriceDefaults.defaultPrice();
    }

    @Override
    public void reportBiddingSuccess(double winEcpm, double secondEcpm) {
    }

    @Override
    public void reportBiddingLoss(double lossPrice, String reasonCode) {
    }

    @Override
    public double getMinPrice() {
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
}
