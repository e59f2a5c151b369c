/*
 * Adapts a Fission SDK splash ad to BaseSplashAdapter. loadDelegate checks the slot and SDK init,
 * then loads one splash through SplashLoadListener, which stores it in splashAd and reports its
 * price once the material is cached. showAd attaches a SplashInteractionListener and renders into
 * the given container on the UI thread. Readiness comes straight from the splash object's own
 * isReady, so splashAd is the only state kept here, and destroy releases and clears it.
 */
package com.elvazo.ltsdk.adapter.imp.fission;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.splash.BaseSplashAdapter;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.fs.api.FissionSdk;
import com.elvazo.ltsdk.core.fs.api.FissionSlot;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionSplash;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ThreadUtils;

public final class FissionSplashAd extends BaseSplashAdapter {

    /**
     * Set by SplashLoadListener.onLoad; it is null before a load and after destroy, which makes
     * every readiness check false.
     */
    public IFissionSplash splashAd;

    public FissionSplashAd(Context context, LTAdSlot slot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean concatListBean) {
        super(context, slot, configModel, concatListBean);
    }

    /**
     * The bidding and reporting hooks return the shared default price, and the loss, success and
     * token hooks do nothing.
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

    @Override
    public boolean isDestroy() {
        // Uses the same test as isExpired: true when no splash is held or the SDK says it is not
        // ready.
        return splashAd == null || !splashAd.isReady();
    }

    @Override
    public boolean isExpired() {
        return splashAd == null || !splashAd.isReady();
    }

    @Override
    public boolean isReady() {
        return splashAd != null && splashAd.isReady();
    }


    @Override
    public void loadDelegate() {
        // The base load step runs first; each failed check below reports code 0 and stops before
        // any SDK call.
        super.loadDelegate();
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

        // Loading waits for a successful Fission SDK init.
        if (!FissionSdk.isInitSuccess()) {
            notifyFail(0, "not init success");
            return;
        }

        FissionSlot.Builder builder = new FissionSlot.Builder()
                .setContext(context)
                .setSlotId(slot.getBuilder().getMediaNetworkAdId())
                .setCount(1);
        // One splash is requested, and SplashLoadListener receives this adapter so it can store
        // the result and report a price or a failure.
        FissionSdk.getLoadManager().loadSplash(builder.build(), new SplashLoadListener(this));
    }


    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        // A missing or unready splash is reported before a null container is checked.
        if (splashAd == null || !isReady()) {
            notifyRenderFail(0, "广告对象为空或素材未就绪");
            return;
        }

        if (container == null) {
            notifyRenderFail(0, "容器为空，渲染失败");
            return;
        }
        // The interaction listener is attached before showSplash in the same UI-thread task, so
        // display events reach this adapter.
        ThreadUtils.runOnUiThread(() -> {
            splashAd.setSplashInteractionListener(new SplashInteractionListener(this));
            splashAd.showSplash(container);
        });
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    @Override
    public double getEcpm() {
        double ret;
        // Example: a splash eCPM of 80 with a linked adapter price of 100 gives 100. A linked
        // price of -1, or no linked adapter, gives 80, and an SDK exception gives 0.
        if (splashAd == null) {
            ret = 0;
        } else if (delegate != null && delegate.getProfitPrice() != -1) {
            // A price from the linked adapter takes precedence over the ad's own eCPM
            ret = delegate.getProfitPrice();
        } else {
            try {
                ret = splashAd.getECpm();
            } catch (Exception ignored) {
                ret = 0;
            }
        }
        return ret;
    }

    @Override
    public double getProfitPrice() {
        double ret;
        if (splashAd == null) {
            ret = 0;
        } else {
            try {
                int bidPrice = splashAd.getECpm();
                // Takes the larger of the raw eCPM and getEcpm, so max(80, 100) = 100 when a
                // linked adapter prices higher.
                ret = Math.max(bidPrice, getEcpm());
            } catch (Exception ignored) {
                ret = 0;
            }
        }
        return ret;
    }

}
