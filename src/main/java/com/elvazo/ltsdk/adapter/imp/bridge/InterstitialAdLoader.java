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
import com.elvazo.ltsdk.adapter.imp.ads2.GainInterstitialAdapter;
import com.elvazo.ltsdk.adapter.imp.blk.BlkInterstitialAdapter;
import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.adapter.imp.csj.CsjInterstitialAd;
import com.elvazo.ltsdk.adapter.imp.fission.FissionInterstitialAd;
import com.elvazo.ltsdk.adapter.imp.ltad.InterstitialAdAdapter;
import com.elvazo.ltsdk.adapter.imp.ptg.InterstitialAdapter;
import com.elvazo.ltsdk.adapter.imp.qy.QyInterstitialAdapter;
import com.elvazo.ltsdk.adapter.imp.sigmob.SigmobInterstitialAdapter;
import com.elvazo.ltsdk.adapter.imp.splash.LiteInterstitialAdapter;
import com.elvazo.ltsdk.adapter.imp.tuia.TuiAInterstitialAdapter;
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
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        // The listener is given adSlot, the slot for this call, not the constructor's slot, so results
        // are reported against the slot of this request.
        InterstitialAdapter adapter = new InterstitialAdapter(this.context, adSlot, config, mediaSite);
        adapter.callback = new FanWeiInterstitialLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadAdGain(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        GainInterstitialAdapter adapter = new GainInterstitialAdapter(this.context, adSlot, config, mediaSite);
        // Each network here reports through its own listener class, and those classes all
        // forward to onAdLoaded and onAdFailed in the same way.
        adapter.callback = new AdGainInterstitialLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadAdMeiShu(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        com.elvazo.ltsdk.adapter.imp.formats.InterstitialAdapter adapter = new com.elvazo.ltsdk.adapter.imp.formats.InterstitialAdapter(this.context, adSlot, config, mediaSite);
        adapter.callback = new MeiShuInterstitialLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadBLK(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        BlkInterstitialAdapter adapter = new BlkInterstitialAdapter(this.context, adSlot, config, mediaSite);
        adapter.callback = new BlkInterstitialLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadCsj(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        CsjInterstitialAd adapter = new CsjInterstitialAd(this.context, adSlot, config, mediaSite);
        // A new CsjInterstitialAd is built on every call, so two calls with the same slot run two
        // separate bids.
        adapter.callback = new CsjInterstitialLoadListener(this, adSlot);
        NetworkInit.csj(this, adSlot, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadFangGe(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        InterstitialAdAdapter adapter = new InterstitialAdAdapter(this.context, adSlot, config, mediaSite);
        // This InterstitialAdAdapter comes from the ltad package and is a different class from the
        // ptg InterstitialAdapter used in loadAdFanWei.
        adapter.callback = new FangGeInterstitialLoadListener(this, adSlot);
        NetworkInit.fg(this, adSlot, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadFeiSuo(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        FissionInterstitialAd adapter = new FissionInterstitialAd(this.context, adSlot, config, mediaSite);
        adapter.callback = new FeiSuoInterstitialLoadListener(this, adSlot);
        NetworkInit.fission(context, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadLiteAd(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        LiteInterstitialAdapter adapter = new LiteInterstitialAdapter(this.context, adSlot, config, mediaSite);
        // LiteInterstitialAdapter is imported from the splash package but is used here for an interstitial
        // load.
        adapter.callback = new LiteInterstitialLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadQingYun(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        QyInterstitialAdapter adapter = new QyInterstitialAdapter(this.context, adSlot, config, mediaSite);
        // QyInterstitialAdapter follows the same steps as the other networks: build, set the callback,
        // start bidding.
        adapter.callback = new QingYunInterstitialLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadShangTui(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        com.elvazo.ltsdk.adapter.imp.ads3.InterstitialAdapter adapter = new com.elvazo.ltsdk.adapter.imp.ads3.InterstitialAdapter(this.context, adSlot, config, mediaSite);
        adapter.callback = new ShangTuiInterstitialLoadListener(this, adSlot);
        NetworkInit.shangTui(this, adSlot, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadSigMob(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        SigmobInterstitialAdapter adapter = new SigmobInterstitialAdapter(this.context, adSlot, config, mediaSite);
        // Sigmob results come back through onAdLoaded or onAdFailed with adSlot, as they do for
        // every other network here.
        adapter.callback = new SigmobInterstitialLoadListener(this, adSlot);
        NetworkInit.sigmob(this, adSlot, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadTaku(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        InterstitialAd adapter = new InterstitialAd(this.context, adSlot, config, mediaSite);
        adapter.callback = new TakuInterstitialLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadTuiAAd(
            LTAdSlot adSlot,
            ConfigModel config,
            Config.MediaSiteBean.ConcatListBean mediaSite
    ) {
        TuiAInterstitialAdapter adapter = new TuiAInterstitialAdapter(this.context, adSlot, config, mediaSite);
        adapter.callback = new TuiAInterstitialLoadListener(this, adSlot);
        adapter.startBidding();
    }
}
