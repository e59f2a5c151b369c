/*
 * Plugs the BLK SDK into the NetworkInterstitialAd hooks. load asks LTBLK for an interstitial with
 * this object as its listener. The callbacks store the ad, report its price via onNetworkLoaded,
 * and map show, click, close and error to the base notifications.
 */
package com.elvazo.ltsdk.adapter.imp.blk;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.common.NetworkInterstitialAd;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.blk.LTBLK;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/** Client-bidding BLK (channel BRUKEN_SDK) interstitial adapter: the bid is the loaded ad's price. */
public final class BlkInterstitialAdapter extends NetworkInterstitialAd implements LTBLK.InterstitialListener {
    public LTBLK.Interstitial interstitial;

    public BlkInterstitialAdapter(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    protected void load(Activity activity, String placementId) {
        LTBLK.loadInterstitial(activity, placementId, this);
    }

    @Override
    protected void show(Activity activity) {
        interstitial.show(activity);
    }

    @Override
    protected void release() {
        // Clearing the reference lets release run twice without a second destroy call.
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
    }

    @Override
    public void onLoad(LTBLK.Interstitial ad) {
        // The ad is stored before its price is reported, so show and release find it once the bid
        // is in.
        interstitial = ad;
        onNetworkLoaded(ad.getPrice());
    }

    @Override public void onError(int code, String message) { notifyFail(code, message); }
    @Override public void onShow() { reportWinAndShow(); }
    @Override public void onClick() { handleClick(); }
    @Override public void onClose() { notifyClosed(); }
}
