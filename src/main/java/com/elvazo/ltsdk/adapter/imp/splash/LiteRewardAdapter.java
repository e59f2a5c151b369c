/*
 * Reward video of the SDK's own channel, bought through LiteBid and shown by a SplashAdBinder over
 * the activity's content view. The binder reports its events to this adapter, which maps them onto
 * the base's calls. The skipped flag links the two end events: onAdSkip sets it, and onClosed
 * reads it to decide whether the reward is prepared.
 */
package com.elvazo.ltsdk.adapter.imp.splash;

import android.content.Context;
import android.app.Activity;
import android.view.ViewGroup;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.bean.response.Result;
import com.elvazo.ltsdk.core.binder.SplashAdBinder;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashEventListener;

/** LITEMOB reward video: the SDK's own creative; watched to the end (not skipped) it gives the reward. */
public final class LiteRewardAdapter extends RewardVideoAdBase implements LTAdSplashEventListener, LiteBoundAd {
    public SplashAdBinder binder;

    public LiteRewardAdapter(Context context, LTAdSlot slot, ConfigModel model, Config.MediaSiteBean.ConcatListBean concat) {
        super(context, slot, model, concat);
    }

    /** Set when the user skips; a skipped video gives no reward. */
    public boolean skipped;

    @Override
    public void startBidding() {
        super.startBidding();
        LiteBid.request(slot, config, new LiteBid.Sink() {
            @Override
            public void onBid(Result result, double price, String token) {
                binder = new SplashAdBinder(slot, config, result, LiteRewardAdapter.this);
                // Stored before onBidResult, so the LiteBoundAd price already reads this bid.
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
        // Nothing is shown before a bid or without an activity.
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

    @Override
    public void onAdSkip() {
        // The flag is set before notifySkip, so it is in place when the close arrives.
        skipped = true;
        notifySkip();
    }

    @Override
    public void onClosed() {
        // The reward is prepared before the close is notified, and only for a video that was not
        // skipped. The flag is never reset, so one skip rules out the reward for this adapter's
        // life.
        if (!skipped) prepareReward();
        notifyClosed();
    }

    @Override
    public SplashAdBinder binder() {
        return binder;
    }

    @Override
    public double reportedPrice() {
        // -1 means no reported price, so LiteBoundAd falls back to the bid price.
        return adapter != null ? adapter.getProfitPrice() : -1;
    }
}
