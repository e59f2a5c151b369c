/*
 * Links one ad network's draw-style native ad to shared bid filtering, reporting and two
 * listeners: listener takes load results and eventListener takes display events. A subclass calls
 * startBidding, then onBidResult with the network's price, and that path ends in either onLoaded
 * or onFail. Display is driven by showAd, reportWinAndShow, handleClick and notifyClosed. The
 * adapter field is created lazily by startBidding and shared by the bid, report and click paths,
 * each of which skips its reporting while adapter is null. Every notify method posts its callback
 * to the UI thread.
 */
package com.elvazo.ltsdk.adapter.base.draw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.AdapterBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawNativeEventListener;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.LogUtils;
import com.elvazo.ltsdk.utils.ThreadUtils;

public abstract class DrawAdBase implements LTDrawAd {

    public Context context;
    /**
     * Receives onLoaded and onFail; the field is read when the posted task runs, so a listener
     * assigned after posting is still reached.
     */
    public DrawAdListener listener;
    public LTAdSlot slot;
    //外部传递的事件监听
    public LTAdDrawNativeEventListener eventListener;
    /**
     * Set by onBidResult and read later by requestBiddingSuccess; stays null until a bid result
     * arrives.
     */
    public String bidToken;
    /**
     * Null until startBidding creates it; while null, click, win and bid reports are skipped, but
     * ready, show and close events still go out.
     */
    public AdapterBase adapter;

    public final ConfigModel config;
    public final Config.MediaSiteBean.ConcatListBean mediaSite;

    /**
     * Both listeners and the adapter start null, and any event fired before they are assigned is
     * dropped.
     */
    public DrawAdBase(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        this.context = context;
        this.slot = slot;
        this.config = config;
        this.mediaSite = mediaSite;

    }

    /**
     * Entry points that can be wired directly as view handlers; a click goes through the adapter's
     * check rather than straight to onAdClicked.
     */
    public void onViewClick(View view) {
        handleClick();
    }

    public void onCloseClick(View view) {
        notifyClosed();
    }

    /**
     * 交由适配器处理点击，回调结果为 false 时通知点击
     */
    public final void handleClick() {
        // With no adapter, no click event is sent at all.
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

    public final void reportWinAndShow() {
        // The win is reported before the show event is posted.
        if (adapter != null) {
            adapter.reportWin();
        }
        notifyShow();
    }

    /**
     * 具体平台开始执行请求
     */
    public void startBidding() {
        // An existing adapter is reused, so a second startBidding keeps its state.
        if (adapter == null) {
            adapter = new AdapterBase(slot, config.getMediaSiteBean(), mediaSite);
        }
        // The answer is not read here; only onBidResult acts on a filterBid result.
        adapter.filterBid(0.0D);
        adapter.reportRequest();
    }

    /**
     * 具体平台返回竞价结果
     */
    public final void onBidResult(double price, String bidToken) {
        // Stored even when there is no adapter.
        this.bidToken = bidToken;
        if (adapter != null) {
            boolean filtered = adapter.filterBid(price);
            // reportExposure runs on both outcomes. A true result from filterBid ends in onFail
            // with the shared error info instead of onLoaded.
            adapter.reportExposure();
            if (filtered) {
                notifyFail(HttpErrorInfo.BID_FILTERED.getCode(), HttpErrorInfo.BID_FILTERED.getMessage());
                return;
            }
        }
        // Reached when filterBid returned false, or when there is no adapter, in which case the
        // price is never checked.
        notifyReady();
    }

    /**
     * 平台内部进行竞价成功后回调
     */
    public final void notifyReady() {
        ThreadUtils.runOnUiThread(() -> {
            // Copied to a local so that a field cleared on another thread between the null check
            // and the call cannot cause a null dereference.
            DrawAdListener listener = this.listener;
            if (listener != null) {
                listener.onLoaded(this);
            }
        });
    }

    public final void notifyRenderFail(int code, String message) {
        ThreadUtils.runOnUiThread(() -> {
            LTAdDrawNativeEventListener eventListener = this.eventListener;
            if (eventListener != null) {
                eventListener.onAdRenderFail(code, message);
            }
        });
    }

    public final void notifyShow() {
        ThreadUtils.runOnUiThread(() -> {
            LTAdDrawNativeEventListener eventListener = this.eventListener;
            if (eventListener != null) {
                eventListener.onAdShow();
            }
        });
    }

    public final void notifyFail(int code, String message) {
        ThreadUtils.runOnUiThread(() -> {
            DrawAdListener listener = this.listener;
            if (listener != null) {
                listener.onFail(code, message);
            }
        });
    }

    public final void notifyClosed() {
        ThreadUtils.runOnUiThread(() -> {
            LTAdDrawNativeEventListener eventListener = this.eventListener;
            if (eventListener != null) {
                eventListener.onClosed();
            }
        });
    }

    @Override
    public boolean isExpired() {
        // Expiry is exactly what isDestroy reports; no separate timer is kept here.
        return isDestroy();
    }

    @Override
    public final void setLTAdEventListener(LTAdDrawNativeEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * 竞价结果回调
     */
    @Override
    public final void requestBiddingSuccess() {
        if (adapter != null) {
            // Passes the token from the last onBidResult, or null if none has arrived yet.
            adapter.reportBiddingWon(bidToken);
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        // Any exception from a null site, channel, slot or builder is swallowed, so the log step
        // cannot throw out of showAd.
        try {
            LogUtils.log("_item source CODE-%s-%s-%s", mediaSite.getChannel().getChannelName(), slot.getBuilder().getMediaNetworkAdId(), System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }

    public final void notifyClicked() {
        ThreadUtils.runOnUiThread(() -> {
            LTAdDrawNativeEventListener eventListener = this.eventListener;
            if (eventListener != null) {
                eventListener.onAdClicked();
            }
        });
    }

}
