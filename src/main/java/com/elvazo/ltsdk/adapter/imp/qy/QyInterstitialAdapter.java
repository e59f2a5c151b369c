/*
 * Fits a QY interstitial to NetworkInterstitialAd. load creates the ad for the given Activity and
 * placement and starts loading, show and release act on that ad, and this class itself receives
 * the ad's events. A loaded ad passes its ECPM to onNetworkLoaded, and exposure, click, close and
 * failure go to the matching base-class reports.
 */
package com.elvazo.ltsdk.adapter.imp.qy;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.common.NetworkInterstitialAd;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.qy.ads.LTAdQYError;
import com.elvazo.ltsdk.core.qy.ads.interstitial.LTAdQYInterstitial;
import com.elvazo.ltsdk.core.qy.ads.interstitial.LTAdQYInterstitialEventListener;

/** Client-bidding QY interstitial adapter: the bid is the loaded ad's ECPM. */
public final class QyInterstitialAdapter extends NetworkInterstitialAd implements LTAdQYInterstitialEventListener {
    /**
     * Null before load and again after release.
     */
    public LTAdQYInterstitial interstitial;

    public QyInterstitialAdapter(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        super(context, slot, config, mediaSite);
    }

    @Override
    protected void load(Activity activity, String placementId) {
        interstitial = new LTAdQYInterstitial(activity, placementId, this);
        interstitial.loadAD();
    }

    @Override
    protected void show(Activity activity) {
        // Needs a prior load, since interstitial is null until then and after release.
        interstitial.showAD();
    }

    @Override
    protected void release() {
        if (interstitial != null) {
            interstitial.destroy();
            // Clearing the field makes a second release do nothing.
            interstitial = null;
        }
    }

    @Override public void onADLoaded() { onNetworkLoaded(interstitial.getECPM()); }
    @Override public void onADExposed() { reportWinAndShow(); }
    @Override public void onADClicked() { handleClick(); }
    @Override public void onADClosed() { notifyClosed(); }

    @Override
    public void onADFailed(LTAdQYError error) {
        // The SDK's error code and message fail the load unchanged.
        notifyFail(error.getErrorCode(), error.getErrorMsg());
    }
}
