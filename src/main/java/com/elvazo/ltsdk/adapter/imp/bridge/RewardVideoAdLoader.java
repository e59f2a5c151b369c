/*
 * Builds one reward video adapter per network channel, gives it a per-network listener holding
 * this loader and the slot, and starts its bid. Those listeners route results back into onAdLoaded
 * and onAdFailed for that slot. Sigmob, Csj, FangGe and ShangTui bids wait for NetworkInit's SDK
 * init callback, and FeiSuo goes through NetworkInit.fission, which runs the bid at once. QingYun,
 * Lite, Taku, AdGain, MeiShu and FanWei start bidding directly.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.ads.RewardVideoAd;
import com.elvazo.ltsdk.adapter.imp.ads2.RewardAdAdapter;
import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.adapter.imp.csj.CsjRewardAd;
import com.elvazo.ltsdk.adapter.imp.fission.FissionRewardVideoAd;
import com.elvazo.ltsdk.adapter.imp.formats.RewardVideoAdapter;
import com.elvazo.ltsdk.adapter.imp.ltad.RewardVideoAdAdapter;
import com.elvazo.ltsdk.adapter.imp.qy.QyRewardVideoAdapter;
import com.elvazo.ltsdk.adapter.imp.sigmob.SigmobRewardVideoAdapter;
import com.elvazo.ltsdk.adapter.imp.splash.LiteRewardAdapter;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/** Starts a reward video bid on one ad network; each network's RewardLoadListener reports back. */
public final class RewardVideoAdLoader extends BaseNetworkLoader {
    /**
     * All arguments go to BaseNetworkLoader, which supplies the context field used by each load
     * method.
     */
    public RewardVideoAdLoader(Context context, LTAdSlot slot, ConfigModel model, BiddingManager manager) {
        super(context, slot, model, manager);
    }

    @Override
    public void loadSigMob(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        SigmobRewardVideoAdapter adapter = new SigmobRewardVideoAdapter(context, adSlot, config, mediaSite);
        // The listener is set before NetworkInit can trigger startBidding, so the adapter's first
        // report has a receiver.
        adapter.listener = new SigmobRewardLoadListener(this, adSlot);
        // On init failure the bid never starts, and NetworkInit reports the failure for adSlot on
        // this loader.
        NetworkInit.sigmob(this, adSlot, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadQingYun(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        // QingYun is handled by this loader but not by DrawAdLoader; its bid starts with no init
        // step.
        QyRewardVideoAdapter adapter = new QyRewardVideoAdapter(context, adSlot, config, mediaSite);
        adapter.listener = new QingYunRewardLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadCsj(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        CsjRewardAd adapter = new CsjRewardAd(context, adSlot, config, mediaSite);
        adapter.listener = new CsjRewardLoadListener(this, adSlot);
        NetworkInit.csj(this, adSlot, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadLiteAd(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        LiteRewardAdapter adapter = new LiteRewardAdapter(context, adSlot, config, mediaSite);
        adapter.listener = new LiteRewardLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadTaku(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        RewardVideoAd adapter = new RewardVideoAd(context, adSlot, config, mediaSite);
        // The Taku adapter's result returns through TakuRewardLoadListener with this loader and
        // adSlot.
        adapter.listener = new TakuRewardLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadAdGain(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        RewardAdAdapter adapter = new RewardAdAdapter(context, adSlot, config, mediaSite);
        // AdGain results return through AdGainRewardLoadListener, also bidding without an init
        // step.
        adapter.listener = new AdGainRewardLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadAdMeiShu(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        RewardVideoAdapter adapter = new RewardVideoAdapter(context, adSlot, config, mediaSite);
        adapter.listener = new MeiShuRewardLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadFeiSuo(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        FissionRewardVideoAd adapter = new FissionRewardVideoAd(context, adSlot, config, mediaSite);
        adapter.listener = new FeiSuoRewardLoadListener(this, adSlot);
        // The fission path runs startBidding right after its init check, with no failure callback.
        NetworkInit.fission(context, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadAdFanWei(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        // Fully qualified because the imported formats.RewardVideoAdapter has the same simple
        // name.
        com.elvazo.ltsdk.adapter.imp.ptg.RewardAdapter adapter = new com.elvazo.ltsdk.adapter.imp.ptg.RewardAdapter(context, adSlot, config, mediaSite);
        // FanWei uses the listener it shares with ShangTui; since that listener only forwards,
        // both channels report the same way.
        adapter.listener = new FanWeiShangTuiRewardLoadListener(this, adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadFangGe(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        RewardVideoAdAdapter adapter = new RewardVideoAdAdapter(context, adSlot, config, mediaSite);
        adapter.listener = new FangGeRewardLoadListener(this, adSlot);
        // FangGe bidding waits for the FG init adapter's success callback.
        NetworkInit.fg(this, adSlot, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadShangTui(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        // Fully qualified for the same name clash with formats.RewardVideoAdapter.
        com.elvazo.ltsdk.adapter.imp.ads3.RewardVideoAdapter adapter = new com.elvazo.ltsdk.adapter.imp.ads3.RewardVideoAdapter(context, adSlot, config, mediaSite);
        // Same listener class as FanWei, bound to this loader and adSlot.
        adapter.listener = new FanWeiShangTuiRewardLoadListener(this, adSlot);
        NetworkInit.shangTui(this, adSlot, mediaSite, adapter::startBidding);
    }
}
