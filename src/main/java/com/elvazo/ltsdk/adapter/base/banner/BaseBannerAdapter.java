/*
 * Base for banner ad sources that ties loading, bidding and display events to an AdapterBase
 * reporter. requestAd creates that reporter lazily and builds its report before sending the
 * request event. onBidResult then filters the bid, reports exposure, and either fails the load or
 * hands this adapter to the load listener. reportWinAndShow and handleClick report win and
 * bidding around show and click. Every listener notification is posted to the main thread and
 * checks its listener only when it runs.
 */
package com.elvazo.ltsdk.adapter.base.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.AdapterBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerEventListener;
import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.LogUtils;
import com.elvazo.ltsdk.utils.ThreadUtils;

public abstract class BaseBannerAdapter implements LTBannerAd {

    public final Context context;
    public final LTAdSlot adSlot;
    public final ConfigModel configModel;
    public final Config.MediaSiteBean.ConcatListBean concatConfig;

    public AdapterBase adReporter;
    public LTAdBannerEventListener eventListener;
    public BannerLoadListener loadListener;

    /**
     * Set by onBidResult and passed to reportBiddingWon by requestBiddingSuccess.
     */
    public String biddingToken;

    public BaseBannerAdapter(Context context, LTAdSlot adSlot, ConfigModel configModel, Config.MediaSiteBean.ConcatListBean concat) {
        this.context = context;
        this.adSlot = adSlot;
        this.configModel = configModel;
        this.concatConfig = concat;
    }


    public final void notifyLoadFail(int code, String errMsg) {
        // The null check runs inside the posted task, so a listener assigned after this call but
        // before the task runs still receives the event.
        ThreadUtils.runOnUiThread(() -> {
            if (loadListener != null) {
                loadListener.onFail(code, errMsg);
            }
        });
    }

    public final void notifyClicked() {
        ThreadUtils.runOnUiThread(() -> {
            if (eventListener != null) {
                eventListener.onAdClicked();
            }
        });
    }

    public final void notifyShow() {
        ThreadUtils.runOnUiThread(() -> {
            if (eventListener != null) {
                eventListener.onAdShow();
            }
        });
    }

    public final void notifyRenderFail(int code, String msg) {
        ThreadUtils.runOnUiThread(() -> {
            if (eventListener != null) {
                eventListener.onAdRenderFail(code, msg);
            }
        });
    }


    public final void notifyClosed() {
        ThreadUtils.runOnUiThread(() -> {
            if (eventListener != null) {
                eventListener.onClosed();
            }
        });
    }

    public final void notifyLoaded() {
        ThreadUtils.runOnUiThread(() -> {
            if (loadListener != null) {
                // Delivers this adapter to onLoaded. onBidResult calls it when the bid is not
                // filtered or when there is no reporter.
                loadListener.onLoaded(this);
            }
        });
    }

    @Override
    public void showAd(ViewGroup container) {
        try {
            // Any exception from this log line, such as one from a null concatConfig, is swallowed
            // so that it never stops the call.
            LogUtils.log("_item source CODE-%s-%s-%s", concatConfig.getChannel().getCode(), adSlot.getBuilder().getMediaNetworkAdId(), System.currentTimeMillis());
        } catch (Exception e) { }
    }

    // Sends the bidding report; the click is forwarded unless the result is positive
    public final void handleClick() {
        if (adReporter != null) {
            // Each call replaces the reporter's listener. A false result forwards the click, and
            // reportBidding also gives false when nothing is reported, for example for LITEMOB. A
            // true result drops the click.
            adReporter.listener = isFiltered -> {
                if (!isFiltered) notifyClicked();
            };
            adReporter.reportBidding();
        }
    }

    public final void reportWinAndShow() {
        if (adReporter != null) {

            adReporter.reportWin();
        }

        notifyShow();
    }




    public void requestAd() {
        if (adReporter == null){
            adReporter = new AdapterBase(adSlot, configModel.getMediaSiteBean(), concatConfig);
        }
        // filterBid must run first because it builds the report that reportRequest needs; its
        // result is ignored here.
        adReporter.filterBid(0);
        adReporter.reportRequest();
    }


    /**
     * Keeps the token, reports the exposure and fails the load when the bid
     * price is filtered out.
     */
    public final void onBidResult(double bidPrice, String token) {
        biddingToken = token;
        // With no reporter the bid is neither filtered nor reported, and the load succeeds
        // directly.
        if (adReporter != null) {
            boolean filter = adReporter.filterBid(bidPrice);
            // Exposure is reported before the filter check, so a filtered bid is still reported.
            adReporter.reportExposure();
            if (filter) {
                HttpErrorInfo err = HttpErrorInfo.BID_FILTERED;
                notifyLoadFail(err.getCode(), err.getMessage());
                return;
            }
        }

        notifyLoaded();
    }


    @Override
    public final void requestBiddingSuccess() {
        if (adReporter == null) {
            return;
        }
        adReporter.reportBiddingWon(biddingToken);
    }



    @Override
    public final void setLTAdEventListener(LTAdBannerEventListener listener) {
        this.eventListener = listener;
    }


}
