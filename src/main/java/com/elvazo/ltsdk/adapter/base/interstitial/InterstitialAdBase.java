/*
 * Wraps a single interstitial placement's bidding and reporting around shared AdapterBase calls.
 * The load path is startBidding while the network requests, then onBidResult with its price: the
 * adapter filters that price, records exposure, and the path ends in onLoaded or onFail. Display
 * runs through showAd, reportWinAndShow for the win and show, handleClick for clicks the adapter
 * lets through, and notifyClosed. The adapter is created lazily, and while it is null every report
 * is skipped, yet ready, show and close events still reach their listeners.
 */
package com.elvazo.ltsdk.adapter.base.interstitial;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.AdapterBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.load.interstitial.LTAdInterstitialEventListener;
import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.LogUtils;
import com.elvazo.ltsdk.utils.ThreadUtils;

/**
 * Shared base for interstitial ads. callback receives load results (loaded or failed), and
 * eventListener receives display events. All callbacks are posted to the UI thread.
 */
public abstract class InterstitialAdBase implements LTInterstitialAd {
    public final Context context;
    public final ConfigModel config;
    public final Config.MediaSiteBean.ConcatListBean mediaSite;
    public final LTAdSlot slot;
    //外部传递的事件监听
    public LTAdInterstitialEventListener eventListener;
    public InterstitialAdListener callback;

    /**
     * Filled by onBidResult and handed to reportBiddingWon; null before any bid result.
     */
    public String bidToken;
    /**
     * Created on the first startBidding and kept for later reports and clicks.
     */
    public AdapterBase adapter;

    /**
     * The callback and eventListener fields start null, so events fired before they are assigned
     * are lost.
     */
    public InterstitialAdBase(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        this.context = context;
        this.slot = slot;
        this.config = config;
        this.mediaSite = mediaSite;
    }

    public final void reportWinAndShow() {
        // The win is reported before the show event is posted.
        if (adapter != null) {
            adapter.reportWin();
        }
        notifyShow();
    }

    /**
     * 交由适配器处理点击，回调结果为 false 时通知点击
     */
    public final void handleClick() {
        // No adapter means no click event reaches the listener.
        if (adapter != null) {
            // The listener is set before reportBidding so it receives that report's result.
            // onAdClicked fires only when the adapter answers false.
            adapter.listener = filtered -> {
                if (!filtered) {
                    notifyClicked();
                }
            };
            adapter.reportBidding();
        }
    }

    /**
     * 具体平台开始执行请求
     */
    public void startBidding() {
        // A later startBidding reuses the same adapter instead of making a new one.
        if (adapter == null) {
            adapter = new AdapterBase(slot, config.getMediaSiteBean(), mediaSite);
        }
        // The return value is ignored; filtering decisions are only acted on in onBidResult.
        adapter.filterBid(0.0D);
        adapter.reportRequest();
    }


    /**
     * 具体平台返回竞价结果
     */
    public final void onBidResult(double price, String bidToken) {
        // Saved before the adapter check, so it is recorded even with no adapter.
        this.bidToken = bidToken;
        if (adapter != null) {
            boolean filtered = adapter.filterBid(price);
            // reportExposure runs on both outcomes. If filterBid returned true, onFail is sent with
            // the shared error info and onLoaded is not.
            adapter.reportExposure();
            if (filtered) {
                notifyFail(HttpErrorInfo.BID_FILTERED.getCode(), HttpErrorInfo.BID_FILTERED.getMessage());
                return;
            }
        }
        // Reached when the bid passes the filter, or straight away when no adapter exists and the
        // price goes unchecked.
        notifyReady();
    }

    /**
     * 平台内部进行竞价成功后回调
     */
    public final void notifyReady() {
        ThreadUtils.runOnUiThread(() -> {
            // Read into a local so that a concurrent reset of callback between the check and the
            // call cannot lead to a null dereference.
            InterstitialAdListener listener = this.callback;
            if (listener != null) {
                listener.onLoaded(this);
            }
        });
    }

    public final void notifyFail(int code, String message) {
        ThreadUtils.runOnUiThread(() -> {
            InterstitialAdListener listener = this.callback;
            if (listener != null) {
                listener.onFail(code, message);
            }
        });
    }

    public final void notifyRenderFail(int code, String message) {
        ThreadUtils.runOnUiThread(() -> {
            LTAdInterstitialEventListener eventListener = this.eventListener;
            if (eventListener != null) {
                eventListener.onAdRenderFail(code, message);
            }
        });
    }

    public final void notifyShow() {
        ThreadUtils.runOnUiThread(() -> {
            LTAdInterstitialEventListener eventListener = this.eventListener;
            if (eventListener != null) {
                eventListener.onAdShow();
            }
        });
    }

    public final void notifyClicked() {
        ThreadUtils.runOnUiThread(() -> {
            LTAdInterstitialEventListener eventListener = this.eventListener;
            if (eventListener != null) {
                eventListener.onAdClicked();
            }
        });
    }

    public final void notifyClosed() {
        ThreadUtils.runOnUiThread(() -> {
            LTAdInterstitialEventListener listener = this.eventListener;
            if (listener != null) {
                listener.onClosed();
            }
        });
    }

    @Override
    public final void setLTAdEventListener(LTAdInterstitialEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * 竞价结果回调
     */
    @Override
    public final void requestBiddingSuccess() {
        if (adapter != null) {
            // Uses the token from the most recent onBidResult; null if called first.
            adapter.reportBiddingWon(bidToken);
        }
    }

    @Override
    public void showAd(Activity activity) {
        try {
            // Exceptions from a null site, channel, slot or builder are swallowed so logging
            // cannot break showAd.
            LogUtils.log("_item source CODE-%s-%s-%s", mediaSite.getChannel().getChannelName(), slot.getBuilder().getMediaNetworkAdId(), System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }

}
