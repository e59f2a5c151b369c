/*
 * Interstitial of the SDK's own channel. startBidding buys a creative through LiteBid and wraps it
 * in a SplashAdBinder, with this adapter as listener. showAd lays the binder over the activity's
 * content view. The binder's show, click, render failure and close events map onto the base's
 * report and notify calls, while price and lifecycle come from LiteBoundAd.
 */
package com.elvazo.ltsdk.adapter.imp.splash;

import android.content.Context;
import android.app.Activity;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.bean.response.Result;
import com.elvazo.ltsdk.core.binder.SplashAdBinder;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashEventListener;

/** LITEMOB interstitial: the SDK's own creative over the activity, closed by skip or after its time. */
public final class LiteInterstitialAdapter extends InterstitialAdBase implements LTAdSplashEventListener, LiteBoundAd {
    public SplashAdBinder binder;

    public LiteInterstitialAdapter(Context context, LTAdSlot slot, ConfigModel model, Config.MediaSiteBean.ConcatListBean concat) {
        super(context, slot, model, concat);
    }

    @Override
    public void startBidding() {
        super.startBidding();
        LiteBid.request(slot, config, new LiteBid.Sink() {
            @Override
            public void onBid(Result result, double price, String token) {
                binder = new SplashAdBinder(slot, config, result, LiteInterstitialAdapter.this);
                // The binder is stored before onBidResult, so the price LiteBoundAd derives from
                // it already reads this bid.
                onBidResult(price, token);
            }

            @Override
            public void onFail(int code, String message) {
                notifyFail(code, message);
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // android.R.id.content is the activity's content frame. Nothing is shown before a bid or
        // without an activity, though the base's showAd has run.
        if (binder != null && activity != null) binder.show((ViewGroup) activity.findViewById(android.R.id.content));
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

    /**
     * A skip needs no handling here; only onClosed reports the close.
     */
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
        // -1 marks that no price is reported, so the bid's own price is used.
        return adapter != null ? adapter.getProfitPrice() : -1;
    }
}
