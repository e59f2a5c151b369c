/*
 * Starts an interstitial bid on one ad network. Each BaseNetworkLoader override builds that
 * network's adapter from the loader's context and the given slot, config and media-site entry,
 * sets the adapter's callback to a listener bound to this loader and that slot, then calls
 * startBidding. The listener later calls onAdLoaded or onAdFailed on this loader with the same
 * slot. These methods store nothing, so every call starts a separate adapter, and the callback is
 * always assigned before startBidding so the adapter has its listener before bidding begins.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.ads.InterstitialAd;
import com.elvazo.ltsdk.adapter.imp.ads2.GainAdLoader;
import com.elvazo.ltsdk.adapter.imp.ads3.InterstitialAd2;
import com.elvazo.ltsdk.adapter.imp.blk.BlkAdLoader;
import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.adapter.imp.csj.CsjInterstitialAd;
import com.elvazo.ltsdk.adapter.imp.fission.FissionInterstitialAd;
import com.elvazo.ltsdk.adapter.imp.ltad.InterstitialAdAdapter;
import com.elvazo.ltsdk.adapter.imp.ptg.InterstitialAdapter;
import com.elvazo.ltsdk.adapter.imp.qy.QingYunAdLoader;
import com.elvazo.ltsdk.adapter.imp.sigmob.SigmobInterstitialAdapter;
import com.elvazo.ltsdk.adapter.imp.splash.LiteAdLoader;
import com.elvazo.ltsdk.adapter.imp.tuia.TuiAAdLoader;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class InterstitialAdLoader extends BaseNetworkLoader {
    public InterstitialAdLoader(
            Context context,
            LTAdSlot slot,
            ConfigModel model,
            BiddingManager manager
    ) {
        // All four arguments go straight to BaseNetworkLoader; this class declares no fields of
        // its own.
        super(context, slot, model, manager);
    }

    @Override
    public void loadAdFanWei(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        // The listener is given s, the slot for this call, not the constructor's slot, so results
        // are reported against the slot of this request.
        InterstitialAdapter ia = new InterstitialAdapter(this.context, s, c, b);
        ia.callback = new InterstitialListenerJ(this, s);
        ia.startBidding();
    }

    @Override
    public void loadAdGain(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        GainAdLoader ga = new GainAdLoader(this.context, s, c, b);
        // Each network here reports through its own lettered listener class, and those classes all
        // forward to onAdLoaded and onAdFailed in the same way.
        ga.callback = new InterstitialListenerH(this, s);
        ga.startBidding();
    }

    @Override
    public void loadAdMeiShu(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        com.elvazo.ltsdk.adapter.imp.formats.InterstitialAdapter ma = new com.elvazo.ltsdk.adapter.imp.formats.InterstitialAdapter(this.context, s, c, b);
        ma.callback = new InterstitialListenerI(this, s);
        ma.startBidding();
    }

    @Override
    public void loadBLK(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        BlkAdLoader bla = new BlkAdLoader(this.context, s, c, b);
        // BlkAdListener is the only callback here from outside the lettered InterstitialListener
        // set.
        bla.callback = new BlkAdListener(this, s);
        bla.startBidding();
    }

    @Override
    public void loadCsj(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        CsjInterstitialAd ca = new CsjInterstitialAd(this.context, s, c, b);
        // A new CsjInterstitialAd is built on every call, so two calls with the same slot run two
        // separate bids.
        ca.callback = new InterstitialListenerC(this, s);
        NetworkInit.csj(this, s, b, ca::startBidding);
    }

    @Override
    public void loadFangGe(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        InterstitialAdAdapter ia = new InterstitialAdAdapter(this.context, s, c, b);
        // This InterstitialAdAdapter comes from the ltad package and is a different class from the
        // ptg InterstitialAdapter used in loadAdFanWei.
        ia.callback = new InterstitialListenerF(this, s);
        ia.startBidding();
    }

    @Override
    public void loadFeiSuo(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        FissionInterstitialAd fa = new FissionInterstitialAd(this.context, s, c, b);
        fa.callback = new InterstitialListenerA(this, s);
        NetworkInit.fission(context, b, fa::startBidding);
    }

    @Override
    public void loadLiteAd(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        LiteAdLoader la = new LiteAdLoader(this.context, s, c, b);
        // LiteAdLoader is imported from the splash package but is used here for an interstitial
        // load.
        la.callback = new InterstitialListenerD(this, s);
        la.startBidding();
    }

    @Override
    public void loadQingYun(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        QingYunAdLoader qa = new QingYunAdLoader(this.context, s, c, b);
        // QingYunAdLoader follows the same steps as the other networks: build, set the callback,
        // start bidding.
        qa.callback = new InterstitialListenerL(this, s);
        qa.startBidding();
    }

    @Override
    public void loadShangTui(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        InterstitialAd2 ia = new InterstitialAd2(this.context, s, c, b);
        // InterstitialAd2 comes from the ads3 package, while loadTaku uses the ads package's
        // InterstitialAd, so the two similar names must not be swapped.
        ia.callback = new InterstitialListenerB(this, s);
        ia.startBidding();
    }

    @Override
    public void loadSigMob(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        SigmobInterstitialAdapter sig = new SigmobInterstitialAdapter(this.context, s, c, b);
        // Sigmob results come back through onAdLoaded or onAdFailed with slot s, as they do for
        // every other network here.
        sig.callback = new InterstitialListenerG(this, s);
        NetworkInit.sigmob(this, s, b, sig::startBidding);
    }

    @Override
    public void loadTaku(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        InterstitialAd ia = new InterstitialAd(this.context, s, c, b);
        ia.callback = new InterstitialListenerK(this, s);
        ia.startBidding();
    }

    @Override
    public void loadTuiAAd(
            LTAdSlot s,
            ConfigModel c,
            Config.MediaSiteBean.ConcatListBean b
    ) {
        TuiAAdLoader tuiAAdLoader = new TuiAAdLoader(this.context, s, c, b);
        tuiAAdLoader.callback = new InterstitialListenerE(this, s);
        tuiAAdLoader.startBidding();
    }
}
