package com.elvazo.ltsdk.adapter.imp.bridge;

import android.content.Context;

import com.elvazo.ltsdk.adapter.base.banner.BannerLoadListener;
import com.elvazo.ltsdk.adapter.base.banner.BaseBannerAdapter;
import com.elvazo.ltsdk.adapter.imp.ads.BannerAd;
import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.adapter.imp.csj.CsjBannerAd;
import com.elvazo.ltsdk.adapter.imp.formats.BannerAdapter;
import com.elvazo.ltsdk.adapter.imp.ltad.BannerAdAdapter;
import com.elvazo.ltsdk.adapter.imp.splash.LiteBannerAdapter;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/** Starts a banner bid on one ad network. */
public final class BannerAdLoader extends BaseNetworkLoader {
    public BannerAdLoader(Context context, LTAdSlot slot, ConfigModel model, BiddingManager manager) {
        super(context, slot, model, manager);
    }

    @Override
    public void loadCsj(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        CsjBannerAd a = new CsjBannerAd(context, s, c, b);
        a.loadListener = listener(s);
        NetworkInit.csj(this, s, b, a::requestAd);
    }

    private BannerLoadListener listener(LTAdSlot s) {
        return new BannerLoadListener() {
            @Override
            public void onLoaded(BaseBannerAdapter ad) {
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
        LiteBannerAdapter ba = new LiteBannerAdapter(context, s, c, b);
        ba.loadListener = listener(s);
        ba.requestAd();
    }

    @Override
    public void loadTaku(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        BannerAd ba = new BannerAd(context, s, c, b);
        ba.loadListener = listener(s);
        ba.requestAd();
    }

    @Override
    public void loadAdMeiShu(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        BannerAdapter ba = new BannerAdapter(context, s, c, b);
        ba.loadListener = listener(s);
        ba.requestAd();
    }

    @Override
    public void loadAdFanWei(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        com.elvazo.ltsdk.adapter.imp.ptg.BannerAdapter ba = new com.elvazo.ltsdk.adapter.imp.ptg.BannerAdapter(context, s, c, b);
        ba.loadListener = listener(s);
        ba.requestAd();
    }

    @Override
    public void loadFangGe(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        BannerAdAdapter a = new BannerAdAdapter(context, s, c, b);
        a.loadListener = listener(s);
        NetworkInit.fg(this, s, b, a::requestAd);
    }
}
