package com.elvazo.ltsdk.adapter.imp.bridge;

import android.content.Context;

import com.elvazo.ltsdk.adapter.base.splash.BaseSplashAdapter;
import com.elvazo.ltsdk.adapter.base.splash.SplashAdCallback;
import com.elvazo.ltsdk.adapter.imp.ads2.SplashAdAdapter;
import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.adapter.imp.csj.CsjSplashAd;
import com.elvazo.ltsdk.adapter.imp.fission.SplashAd2;
import com.elvazo.ltsdk.adapter.imp.qy.QySplashAdapter;
import com.elvazo.ltsdk.adapter.imp.sigmob.SigmobSplashAdapter;
import com.elvazo.ltsdk.adapter.imp.splash.SplashAdapter;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/** Starts a splash bid on one ad network. */
public final class SplashAdLoader extends BaseNetworkLoader {
    public SplashAdLoader(Context context, LTAdSlot slot, ConfigModel model, BiddingManager manager) {
        super(context, slot, model, manager);
    }

    @Override
    public void loadSigMob(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        SigmobSplashAdapter a = new SigmobSplashAdapter(context, s, c, b);
        a.callback = callback(s);
        NetworkInit.sigmob(this, s, b, a::loadDelegate);
    }

    @Override
    public void loadQingYun(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        QySplashAdapter a = new QySplashAdapter(context, s, c, b);
        a.callback = callback(s);
        a.loadDelegate();
    }

    @Override
    public void loadCsj(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        CsjSplashAd a = new CsjSplashAd(context, s, c, b);
        a.callback = callback(s);
        NetworkInit.csj(this, s, b, a::loadDelegate);
    }

    private SplashAdCallback callback(LTAdSlot s) {
        return new SplashAdCallback() {
            @Override
            public void onLoaded(BaseSplashAdapter ad) {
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
        SplashAdapter sa = new SplashAdapter(context, s, c, b);
        sa.callback = callback(s);
        sa.loadDelegate();
    }

    @Override
    public void loadAdGain(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        SplashAdAdapter sa = new SplashAdAdapter(context, s, c, b);
        sa.callback = callback(s);
        sa.loadDelegate();
    }

    @Override
    public void loadFeiSuo(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        SplashAd2 a = new SplashAd2(context, s, c, b);
        a.callback = callback(s);
        NetworkInit.fission(context, b, a::loadDelegate);
    }

    @Override
    public void loadFangGe(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        com.elvazo.ltsdk.adapter.imp.ltad.SplashAdapter a = new com.elvazo.ltsdk.adapter.imp.ltad.SplashAdapter(context, s, c, b);
        a.callback = callback(s);
        NetworkInit.fg(this, s, b, a::loadDelegate);
    }

    @Override
    public void loadShangTui(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        com.elvazo.ltsdk.adapter.imp.ads3.SplashAdapter a = new com.elvazo.ltsdk.adapter.imp.ads3.SplashAdapter(context, s, c, b);
        a.callback = callback(s);
        NetworkInit.shangTui(this, s, b, a::loadDelegate);
    }
}
