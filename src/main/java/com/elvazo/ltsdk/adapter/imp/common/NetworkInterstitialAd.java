package com.elvazo.ltsdk.adapter.imp.common;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * What the client-bidding interstitial adapters of QingYun, BLK and TUIA share: the network loads
 * an ad for the channel's placement on the activity on top, the bid is the network's price (in
 * cents), and the ad is shown over an activity. Each network's adapter only loads, shows and
 * releases its own ad object and forwards its events.
 */
public abstract class NetworkInterstitialAd extends InterstitialAdBase implements ClientBiddingAd {
    public double networkPrice;
    public boolean loaded = false;
    public boolean destroyed = false;

    public NetworkInterstitialAd(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    protected abstract void load(Activity activity, String placementId);

    protected abstract void show(Activity activity);

    protected abstract void release();

    @Override
    public void startBidding() {
        super.startBidding();
        loaded = false;
        destroyed = false;
        Activity act = context instanceof Activity ? (Activity) context : ActivityTracker.currentActivity();
        if (act == null) {
            notifyFail(0, "load 插屏需传入activity对象");
            return;
        }
        load(act, slot.getBuilder().getMediaNetworkAdId());
    }

    /** The network filled the placement at this price; a price below 0 bids 0. An ad is shown once. */
    public final void onNetworkLoaded(double price) {
        networkPrice = Math.max(price, 0);
        loaded = true;
        onBidResult(networkPrice, "");
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        if (!isReady() || activity == null) {
            notifyRenderFail(0, "广告对象为空或素材未就绪");
        } else {
            show(activity);
            loaded = false;
        }
    }

    @Override
    public double getEcpm() {
        return adapter != null && adapter.getProfitPrice() != -1 ? adapter.getProfitPrice() : networkPrice;
    }

    @Override
    public double getProfitPrice() {
        return Math.max(networkPrice, getEcpm());
    }

    @Override
    public boolean isReady() {
        return loaded && !destroyed;
    }

    @Override
    public boolean isDestroy() {
        return destroyed;
    }

    @Override
    public boolean isExpired() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
        release();
    }
}
