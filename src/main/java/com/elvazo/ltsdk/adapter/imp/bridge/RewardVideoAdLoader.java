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

/** Starts a reward video bid on one ad network; the lettered RewardVideoListeners report back. */
public final class RewardVideoAdLoader extends BaseNetworkLoader {
    public RewardVideoAdLoader(Context context, LTAdSlot slot, ConfigModel model, BiddingManager manager) {
        super(context, slot, model, manager);
    }

    @Override
    public void loadSigMob(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        SigmobRewardVideoAdapter a = new SigmobRewardVideoAdapter(context, s, c, b);
        a.listener = new RewardVideoListenerT(this, s);
        NetworkInit.sigmob(this, s, b, a::startBidding);
    }

    @Override
    public void loadQingYun(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        QyRewardVideoAdapter a = new QyRewardVideoAdapter(context, s, c, b);
        a.listener = new RewardVideoListenerU(this, s);
        a.startBidding();
    }

    @Override
    public void loadCsj(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        CsjRewardAd a = new CsjRewardAd(context, s, c, b);
        a.listener = new RewardVideoListenerX(this, s);
        NetworkInit.csj(this, s, b, a::startBidding);
    }

    @Override
    public void loadLiteAd(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        LiteRewardAdapter ra = new LiteRewardAdapter(context, s, c, b);
        ra.listener = new RewardVideoListenerN(this, s);
        ra.startBidding();
    }

    @Override
    public void loadTaku(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        RewardVideoAd ra = new RewardVideoAd(context, s, c, b);
        ra.listener = new RewardVideoListenerO(this, s);
        ra.startBidding();
    }

    @Override
    public void loadAdGain(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        RewardAdAdapter ra = new RewardAdAdapter(context, s, c, b);
        ra.listener = new RewardVideoListenerP(this, s);
        ra.startBidding();
    }

    @Override
    public void loadAdMeiShu(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        RewardVideoAdapter ra = new RewardVideoAdapter(context, s, c, b);
        ra.listener = new RewardVideoListenerQ(this, s);
        ra.startBidding();
    }

    @Override
    public void loadFeiSuo(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        FissionRewardVideoAd a = new FissionRewardVideoAd(context, s, c, b);
        a.listener = new RewardVideoListenerW(this, s);
        NetworkInit.fission(context, b, a::startBidding);
    }

    @Override
    public void loadAdFanWei(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        com.elvazo.ltsdk.adapter.imp.ptg.RewardAdapter ra = new com.elvazo.ltsdk.adapter.imp.ptg.RewardAdapter(context, s, c, b);
        ra.listener = new RewardVideoListenerS(this, s);
        ra.startBidding();
    }

    @Override
    public void loadFangGe(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        RewardVideoAdAdapter a = new RewardVideoAdAdapter(context, s, c, b);
        a.listener = new RewardVideoListenerV(this, s);
        NetworkInit.fg(this, s, b, a::startBidding);
    }

    @Override
    public void loadShangTui(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        com.elvazo.ltsdk.adapter.imp.ads3.RewardVideoAdapter a = new com.elvazo.ltsdk.adapter.imp.ads3.RewardVideoAdapter(context, s, c, b);
        a.listener = new RewardVideoListenerS(this, s);
        NetworkInit.shangTui(this, s, b, a::startBidding);
    }
}
