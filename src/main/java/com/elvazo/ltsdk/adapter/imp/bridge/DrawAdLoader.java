package com.elvazo.ltsdk.adapter.imp.bridge;

import android.content.Context;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.adapter.base.draw.DrawAdListener;
import com.elvazo.ltsdk.adapter.imp.ads.DrawAd;
import com.elvazo.ltsdk.adapter.imp.ads2.DrawAdAdapter;
import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.adapter.imp.csj.CsjDrawAd;
import com.elvazo.ltsdk.adapter.imp.fission.FissionDrawAd;
import com.elvazo.ltsdk.adapter.imp.formats.DrawAdapter;
import com.elvazo.ltsdk.adapter.imp.ltad.DrawFeedAdAdapter;
import com.elvazo.ltsdk.adapter.imp.sigmob.SigmobDrawAdapter;
import com.elvazo.ltsdk.adapter.imp.splash.LiteDrawAdapter;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/** Starts a draw / native bid on one ad network. */
public final class DrawAdLoader extends BaseNetworkLoader {
    public DrawAdLoader(Context context, LTAdSlot slot, ConfigModel model, BiddingManager manager) {
        super(context, slot, model, manager);
    }

    @Override
    public void loadSigMob(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        SigmobDrawAdapter a = new SigmobDrawAdapter(context, s, c, b);
        a.listener = listener(s);
        NetworkInit.sigmob(this, s, b, a::startBidding);
    }

    @Override
    public void loadCsj(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        CsjDrawAd a = new CsjDrawAd(context, s, c, b);
        a.listener = listener(s);
        NetworkInit.csj(this, s, b, a::startBidding);
    }

    private DrawAdListener listener(LTAdSlot s) {
        return new DrawAdListener() {
            @Override
            public void onLoaded(DrawAdBase ad) {
                onAdLoaded(s, ad);
            }

            @Override
            public void onFail(int code, String message) {
                onAdFailed(s, code, message);
            }
        };
    }

    @Override
    public void loadLiteAd(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        LiteDrawAdapter da = new LiteDrawAdapter(context, s, c, b);
        da.listener = listener(s);
        da.startBidding();
    }

    @Override
    public void loadTaku(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        DrawAd da = new DrawAd(context, s, c, b);
        da.listener = listener(s);
        da.startBidding();
    }

    @Override
    public void loadAdGain(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        DrawAdAdapter da = new DrawAdAdapter(context, s, c, b);
        da.listener = listener(s);
        da.startBidding();
    }

    @Override
    public void loadAdMeiShu(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        DrawAdapter da = new DrawAdapter(context, s, c, b);
        da.listener = listener(s);
        da.startBidding();
    }

    @Override
    public void loadFeiSuo(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        FissionDrawAd a = new FissionDrawAd(context, s, c, b);
        a.listener = listener(s);
        NetworkInit.fission(context, b, a::startBidding);
    }

    @Override
    public void loadAdFanWei(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        com.elvazo.ltsdk.adapter.imp.ptg.DrawAdapter da = new com.elvazo.ltsdk.adapter.imp.ptg.DrawAdapter(context, s, c, b);
        da.listener = listener(s);
        da.startBidding();
    }

    @Override
    public void loadFangGe(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        DrawFeedAdAdapter a = new DrawFeedAdAdapter(context, s, c, b);
        a.listener = listener(s);
        NetworkInit.fg(this, s, b, a::startBidding);
    }

    @Override
    public void loadShangTui(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        com.elvazo.ltsdk.adapter.imp.ads3.DrawAdAdapter a = new com.elvazo.ltsdk.adapter.imp.ads3.DrawAdAdapter(context, s, c, b);
        a.listener = listener(s);
        NetworkInit.shangTui(this, s, b, a::startBidding);
    }
}
