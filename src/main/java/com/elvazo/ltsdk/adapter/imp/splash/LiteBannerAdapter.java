/*
 * Requests a LITEMOB banner through LiteBid and shows it with a SplashAdBinder. On a bid, the
 * binder is built from the result with this adapter as its event listener, given a close label and
 * a showMillis of 0, and then the price and token go to onBidResult. A failed request fails the
 * load. Binder events then map to show, click, render-failure and close reports.
 */
package com.elvazo.ltsdk.adapter.imp.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.banner.BaseBannerAdapter;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.bean.response.Result;
import com.elvazo.ltsdk.core.binder.SplashAdBinder;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashEventListener;

/** LITEMOB banner: the SDK's own creative, shown until closed. */
public final class LiteBannerAdapter extends BaseBannerAdapter implements LTAdSplashEventListener, LiteBoundAd {
    /**
     * Null until a bid arrives; showAd draws nothing while it is null.
     */
    public SplashAdBinder binder;

    public LiteBannerAdapter(Context context, LTAdSlot slot, ConfigModel model, Config.MediaSiteBean.ConcatListBean concat) {
        super(context, slot, model, concat);
    }

    @Override
    public void requestAd() {
        super.requestAd();
        LiteBid.request(adSlot, configModel, new LiteBid.Sink() {
            @Override
            public void onBid(Result result, double price, String token) {
                binder = new SplashAdBinder(adSlot, configModel, result, LiteBannerAdapter.this);
                // The binder is fully set before onBidResult runs, so it is complete by the time
                // the bid is reported.
                binder.skipText = "关闭";
                binder.showMillis = 0;
                onBidResult(price, token);
            }

            @Override
            public void onFail(int code, String message) {
                notifyLoadFail(code, message);
            }
        });
    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        // A null binder or container shows nothing and reports no failure.
        if (binder != null && container != null) binder.show(container);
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
    public SplashAdBinder binder() {
        return binder;
    }

    @Override
    public double reportedPrice() {
        // -1 marks that no reporter is set.
        return adReporter != null ? adReporter.getProfitPrice() : -1;
    }
}
