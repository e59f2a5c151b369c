/*
 * Base for splash ad adapters: it sends a network's load outcome to callback and its render, show,
 * click, skip and close events to eventListener. An AdapterBase delegate reports the request,
 * bidding, bid result and exposure. loadDelegate creates the delegate when none exists;
 * handleClick, onBidResult, finishShow and requestBiddingSuccess skip their delegate
 * steps while it is null. Every notify method posts its work to the UI thread through
 * ThreadUtils.
 */
package com.elvazo.ltsdk.adapter.base.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.AdapterBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashEventListener;
import com.elvazo.ltsdk.core.load.splash.LTSplashAd;
import com.elvazo.ltsdk.utils.LogUtils;
import com.elvazo.ltsdk.utils.ThreadUtils;

public abstract class BaseSplashAdapter implements LTSplashAd {
    public final Context context;
    public final LTAdSlot slot;
    public final ConfigModel configModel;
    public final Config.MediaSiteBean.ConcatListBean mediaSite;
    /**
     * Set through setLTAdEventListener; while it is null, display events are dropped.
     */
    public LTAdSplashEventListener eventListener;
    public AdapterBase delegate;
    /**
     * Each onBidResult call sends it either onLoaded or onFail; while it is null, the outcome is
     * dropped.
     */
    public SplashAdCallback callback;
    /**
     * Holds the token from the latest onBidResult and is read by requestBiddingSuccess; it stays
     * null until a bid result arrives.
     */
    public String bidToken;

    public BaseSplashAdapter(
            Context context,
            LTAdSlot slot,
            ConfigModel configModel,
            Config.MediaSiteBean.ConcatListBean concat
    ) {
        this.context = context;
        this.slot = slot;
        this.configModel = configModel;
        this.mediaSite = concat;
    }

    public final void notifyRenderFail(int code, String message) {
        // The null check runs inside the posted task, so the listener present when the task runs
        // is the one called, not the one present at call time.
        ThreadUtils.runOnUiThread(() -> {
            if (eventListener != null) eventListener.onAdRenderFail(code, message);
        });
    }

    public final void notifyLoaded() {
        ThreadUtils.runOnUiThread(() -> {
            if (callback != null) callback.onLoaded(this);
        });
    }

    public final void notifyClicked() {
        ThreadUtils.runOnUiThread(() -> {
            if (eventListener != null) eventListener.onAdClicked();
        });
    }

    public final void notifyClosed() {
        ThreadUtils.runOnUiThread(() -> {
            if (eventListener != null) eventListener.onClosed();
        });
    }

    public final void notifyShown() {
        ThreadUtils.runOnUiThread(() -> {
            if (eventListener != null) eventListener.onAdShow();
        });
    }

    public final void notifySkipped() {
        ThreadUtils.runOnUiThread(() -> {
            if (eventListener != null) eventListener.onAdSkip();
        });
    }

    @Override
    public void showAd(ViewGroup container) {
        // Any exception in this lookup chain, such as a null channel or builder, is discarded, so
        // the log call cannot throw out of showAd.
        try {
            LogUtils.log("_item source CODE-%s-%s-%s", mediaSite.getChannel().getCode(),
                    slot.getBuilder().getMediaNetworkAdId(), System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }

    public final void handleClick() {
        if (delegate != null) {
            // Replaces any listener the delegate already had; notifyClicked fires only when the
            // delegate passes false.
            delegate.listener = filtered -> {
                if (!filtered) {
                    notifyClicked();
                }
            };
            delegate.reportBidding();
        }
    }

    public final void finishShow() {
        // Exposure is reported at once, while onAdShow reaches the listener through the UI-thread
        // post.
        if (delegate != null) delegate.reportExposure();
        notifyShown();
    }

    public void loadDelegate() {
        // An existing delegate is reused, so a repeated call reports a new request on the same
        // AdapterBase.
        if (delegate == null) {
            delegate = new AdapterBase(slot, configModel.getMediaSiteBean(), mediaSite);
        }
        // The boolean from this 0.0 filter call is discarded, unlike the one in onBidResult.
        delegate.filterBid(0.0);
        delegate.reportRequest();
    }

    @Override
    public final void requestBiddingSuccess() {
        if (delegate != null) delegate.reportBiddingWon(bidToken);
    }

    public final void onBidResult(double price, String token) {
        // Stored before any delegate work, so the token is kept even when there is no delegate or
        // the bid is filtered.
        bidToken = token;
        if (delegate != null) {
            boolean filtered = delegate.filterBid(price);
            // The bid result is reported whether or not the price was filtered.
            delegate.reportExposure();
            // a filtered bid ends the load as a failure
            if (filtered) {
                notifyFail(HttpErrorInfo.BID_FILTERED.getCode(), HttpErrorInfo.BID_FILTERED.getMessage());
                return;
            }
        }
        // Also reached when delegate is null, so a missing delegate counts as a loaded ad: with
        // token "t" and no delegate, bidToken becomes "t" and callback.onLoaded follows.
        notifyLoaded();
    }

    public final void notifyFail(int code, String message) {
        ThreadUtils.runOnUiThread(() -> {
            if (callback != null) callback.onFail(code, message);
        });
    }

    @Override
    public final void setLTAdEventListener(LTAdSplashEventListener listener) {
        // Tasks already posted read this field when they run, so replacing the listener also
        // redirects events that are already queued.
        this.eventListener = listener;
    }
}
