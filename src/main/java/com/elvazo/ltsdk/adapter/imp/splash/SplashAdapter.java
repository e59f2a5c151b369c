/*
 * Client-bidding splash adapter whose ad comes from its own bid request rather than from a network
 * loader. loadDelegate builds an AdRequestBody and runs an AdRequestTask on ThreadUtils.executor.
 * SplashBidCallback then fills the binder field, and every later call (showAd, the price getters,
 * readiness and destroy) reads that binder and treats null as nothing loaded. The bid reporting
 * hooks either do nothing or return whatever PriceDefaults.defaultPrice() gives.
 */
package com.elvazo.ltsdk.adapter.imp.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.splash.BaseSplashAdapter;
import com.elvazo.ltsdk.adapter.imp.common.PriceDefaults;
import com.elvazo.ltsdk.core.bean.AdRequestBody;
import com.elvazo.ltsdk.core.bean.response.Bid;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.bean.response.Result;
import com.elvazo.ltsdk.core.binder.SplashAdBinder;
import com.elvazo.ltsdk.core.device.AdRequestBodyBuilder;
import com.elvazo.ltsdk.core.http.reqeust.AdRequestTask;
import com.elvazo.ltsdk.core.http.reqeust.AdCallback;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ThreadUtils;

public final class SplashAdapter extends BaseSplashAdapter {
    /**
     * Null until a result with a Bid arrives; isReady, isDestroy, getEcpm and getProfitPrice all
     * key off this field.
     */
    public SplashAdBinder binder;

    public SplashAdapter(final Context context, final LTAdSlot slot, final ConfigModel configModel, final Config.MediaSiteBean.ConcatListBean dayConcatListBean) {
        super(context, slot, configModel, dayConcatListBean);
    }

    @Override
    public boolean isExpired() {
        // This adapter never reports expiry, so staleness is judged only through binder.destroyed.
        return false;
    }

    @Override
    public boolean isClientBidding() {
        return true;
    }

    @Override
    public void setBidToken(final String bidToken) {

    }

    @Override
    public double getMidPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    public void reportBiddingSuccess(final double ecpm, final double secondPrice) {
    }

    @Override
    public void reportBiddingLoss(final double winECPM, final String reason) {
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
    public void loadDelegate() {
        super.loadDelegate();
        // requestBid runs only once the builder hands back the AdRequestBody through the callback.
        new AdRequestBodyBuilder(slot, configModel).build(this::requestBid);
    }

    public void requestBid(final AdRequestBody request) {
        AdCallback bidCallback = new SplashBidCallback(this);
        AdRequestTask task = new AdRequestTask(request, bidCallback);
        // The network call runs on the shared executor, and its outcome returns through
        // SplashBidCallback.
        ThreadUtils.executor.execute(task);
    }

    @Override
    public void showAd(final ViewGroup container) {
        super.showAd(container);
        // The field is read once into a local so the null check and the show call act on the same
        // binder.
        final SplashAdBinder binder = this.binder;
        if (binder == null || container == null) {
            return;
        }
        binder.show(container);
    }

    @Override
    public double getEcpm() {
        if (binder == null) {
            return 0;
        }
        // a price set on the delegate takes precedence; -1 means none is set
        if (delegate != null && delegate.getProfitPrice() != -1) {
            return delegate.getProfitPrice();
        }
        // Without a delegate price, the bid price is used, and a null result or null bid gives 0.
        Result result = binder.result;
        Bid bid = result == null ? null : result.getBid();
        return bid == null ? 0 : bid.getPrice();
    }

    @Override
    public double getProfitPrice() {
        if (binder == null) {
            return 0;
        }
        Result result = binder.result;
        Bid bid = result == null ? null : result.getBid();
        final int bidPrice = bid == null ? 0 : bid.getPrice();
        // Takes the larger of the raw bid price and getEcpm. With a bid of 50 and a delegate price
        // of 80 this returns 80; with no delegate price, both values are 50.
        return Math.max(bidPrice, getEcpm());
    }

    @Override
    public void destroy() {
        final SplashAdBinder binder = this.binder;
        if (binder != null) {
            binder.destroy();
        }
    }

    @Override
    public boolean isDestroy() {
        // While binder is null, isDestroy and isReady are both false, so an adapter that has not
        // loaded is neither ready nor destroyed.
        return binder != null && binder.destroyed;
    }

    @Override
    public boolean isReady() {
        return binder != null && !binder.destroyed;
    }
}
