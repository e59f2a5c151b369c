/*
 * Each load method creates that network's banner adapter for the slot, attaches a listener that
 * sends the result to onAdLoaded or onAdFailed with that slot, then starts the request. Csj and
 * FangGe hand requestAd to NetworkInit as a callback instead of calling it. LiteAd, Taku, MeiShu
 * and FanWei request at once. The listener has to be attached before requesting, since the adapter
 * reports through loadListener.
 */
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
    public void loadCsj(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        CsjBannerAd adapter = new CsjBannerAd(context, adSlot, config, mediaSite);
        adapter.loadListener = listener(adSlot);
        // The request runs through NetworkInit.csj with this loader, the slot and the media site,
        // rather than being started here.
        NetworkInit.csj(this, adSlot, mediaSite, adapter::requestAd);
    }

    /**
     * A fresh listener per load binds each result to the slot passed in, so callbacks from
     * different adapters never mix up their slots.
     */
    private BannerLoadListener listener(LTAdSlot adSlot) {
        return new BannerLoadListener() {
            @Override
            public void onLoaded(BaseBannerAdapter ad) {
                onAdLoaded(adSlot, ad);
            }

            @Override
            public void onFail(int code, String message) {
                onAdFailed(adSlot, code, message);
            }
        };
    }

    @Override
    public void loadLiteAd(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        LiteBannerAdapter adapter = new LiteBannerAdapter(context, adSlot, config, mediaSite);
        adapter.loadListener = listener(adSlot);
        adapter.requestAd();
    }

    @Override
    public void loadTaku(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        BannerAd adapter = new BannerAd(context, adSlot, config, mediaSite);
        adapter.loadListener = listener(adSlot);
        adapter.requestAd();
    }

    @Override
    public void loadAdMeiShu(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        BannerAdapter adapter = new BannerAdapter(context, adSlot, config, mediaSite);
        adapter.loadListener = listener(adSlot);
        adapter.requestAd();
    }

    @Override
    public void loadAdFanWei(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        // The ptg BannerAdapter is fully qualified because the formats BannerAdapter already holds
        // the short name in this file.
        com.elvazo.ltsdk.adapter.imp.ptg.BannerAdapter adapter = new com.elvazo.ltsdk.adapter.imp.ptg.BannerAdapter(context, adSlot, config, mediaSite);
        adapter.loadListener = listener(adSlot);
        adapter.requestAd();
    }

    @Override
    public void loadFangGe(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        BannerAdAdapter adapter = new BannerAdAdapter(context, adSlot, config, mediaSite);
        adapter.loadListener = listener(adSlot);
        // As with Csj, requestAd is handed to NetworkInit.fg instead of being called here.
        NetworkInit.fg(this, adSlot, mediaSite, adapter::requestAd);
    }
}
