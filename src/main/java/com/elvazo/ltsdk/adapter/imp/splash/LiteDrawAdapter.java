/*
 * Draw ad of the SDK's own channel, bought through the shared request in LiteBid. startBidding
 * wraps the result in a SplashAdBinder, with this adapter as the binder's event listener, and
 * reports the price. showAd then either lets the binder render the creative or, for self-render,
 * puts the host's holder into the container, with the data coming from getDrawAdDataSource. Binder
 * events map onto the base's notify and report calls.
 */
package com.elvazo.ltsdk.adapter.imp.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.bean.response.Result;
import com.elvazo.ltsdk.core.bean.response.Bid;
import com.elvazo.ltsdk.core.binder.SplashAdBinder;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashEventListener;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;

/**
 * LITEMOB draw ad: the SDK's own creative (express), or the host's DrawAdCustomHolder filled from
 * getDrawAdDataSource (self-render, when the slot's config is not express).
 */
public final class LiteDrawAdapter extends DrawAdBase implements LTAdSplashEventListener, LiteBoundAd {
    /**
     * Null until a bid arrives, and every use of it checks for that.
     */
    public SplashAdBinder binder;

    public LiteDrawAdapter(Context context, LTAdSlot slot, ConfigModel model, Config.MediaSiteBean.ConcatListBean concat) {
        super(context, slot, model, concat);
    }

    /**
     * Set by the host through setExpressViewHolder and used only on the self-render path.
     */
    public DrawAdCustomHolder holder;

    @Override
    public void startBidding() {
        super.startBidding();
        LiteBid.request(slot, config, new LiteBid.Sink() {
            @Override
            public void onBid(Result result, double price, String token) {
                binder = new SplashAdBinder(slot, config, result, LiteDrawAdapter.this);
                // Unlike the interstitial and reward adapters, which keep the binder's defaults,
                // the draw binder gets its own skip text and a showMillis of 0.
                binder.skipText = "关闭";
                binder.showMillis = 0;
                // The binder is stored before onBidResult, so the LiteBoundAd price can already
                // read this bid.
                onBidResult(price, token);
            }

            @Override
            public void onFail(int code, String message) {
                notifyFail(code, message);
            }
        });
    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        // Before a bid, or without a container, nothing is shown, although the base's showAd has
        // already run.
        if (binder == null || container == null) return;
        // The binder renders when the config is express, or when the host set no holder.
        if (holder == null || isExpress()) {
            binder.show(container);
            return;
        }
        container.addView(holder.getRootView());
        holder.getRootView().setOnClickListener(v -> handleClick());
        View close = holder.getCloseView();
        if (close != null) close.setOnClickListener(this::onCloseClick);
        holder.showAd();
        // On the self-render path the binder is not shown, so win and show are reported here
        // directly.
        reportWinAndShow();
    }

    @Override
    public void onAdShow() {
        reportWinAndShow();
    }

    @Override
    public void onAdClicked() {
        handleClick();
    }

    @Override
    public void onAdRenderFail(int code, String message) {
        notifyRenderFail(code, message);
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onClosed() {
        notifyClosed();
    }

    @Override
    public void destroy() {
        // Runs the interface default, which destroys the binder, and then destroys the host's
        // holder.
        LiteBoundAd.super.destroy();
        if (holder != null) holder.destroy();
    }

    @Override
    public boolean isExpress() {
        // With no media site in the config, the ad counts as express.
        return config.getMediaSiteBean() == null || config.getMediaSiteBean().isExpress();
    }

    @Override
    public void setExpressViewHolder(DrawAdCustomHolder holder) {
        this.holder = holder;
    }

    @Override
    public DrawAdDataSource getDrawAdDataSource() {
        Bid bid = binder == null || binder.result == null ? null : binder.result.getBid();
        // Null until a bid carrying a Bid has arrived.
        return bid == null ? null : new LiteDrawDataSource(bid);
    }

    @Override
    public SplashAdBinder binder() {
        return binder;
    }

    @Override
    public double reportedPrice() {
        // -1 tells LiteBoundAd that no price is held, so it falls back to the bid's own price.
        return adapter != null ? adapter.getProfitPrice() : -1;
    }
}
