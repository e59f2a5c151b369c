/*
 * Builds the splash adapter for the channel that BaseNetworkLoader.load picked, gives it a
 * SplashAdCallback bound to the requested slot, and starts its load. Eight channels are overridden
 * here, and the rest keep the base method and fail with CHANNEL_UNAVAILABLE. For Sigmob, CSJ,
 * FeiSuo, FangGe and ShangTui, adapter::loadDelegate goes to a NetworkInit method, which is left
 * to start the load. QingYun, LiteAd and AdGain call loadDelegate directly.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import android.content.Context;

import com.elvazo.ltsdk.adapter.base.splash.BaseSplashAdapter;
import com.elvazo.ltsdk.adapter.base.splash.SplashAdCallback;
import com.elvazo.ltsdk.adapter.imp.ads2.SplashAdAdapter;
import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.adapter.imp.csj.CsjSplashAd;
import com.elvazo.ltsdk.adapter.imp.fission.FissionSplashAd;
import com.elvazo.ltsdk.adapter.imp.qy.QySplashAdapter;
import com.elvazo.ltsdk.adapter.imp.sigmob.SigmobSplashAdapter;
import com.elvazo.ltsdk.adapter.imp.splash.SplashAdapter;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/** Starts a splash bid on one ad network. */
public final class SplashAdLoader extends BaseNetworkLoader {
    /**
     * All four arguments go to BaseNetworkLoader unchanged, and context is later used to build
     * each adapter.
     */
    public SplashAdLoader(Context context, LTAdSlot slot, ConfigModel model, BiddingManager manager) {
        super(context, slot, model, manager);
    }

    @Override
    public void loadSigMob(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        SigmobSplashAdapter adapter = new SigmobSplashAdapter(context, adSlot, config, mediaSite);
        // The callback is set before loading starts, so any outcome the adapter reports during or
        // after loadDelegate has somewhere to go.
        adapter.callback = callback(adSlot);
        // loadDelegate is passed as a method reference rather than called, so starting the load is
        // left to NetworkInit.sigmob.
        NetworkInit.sigmob(this, adSlot, mediaSite, adapter::loadDelegate);
    }

    @Override
    public void loadQingYun(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        QySplashAdapter adapter = new QySplashAdapter(context, adSlot, config, mediaSite);
        adapter.callback = callback(adSlot);
        adapter.loadDelegate();
    }

    @Override
    public void loadCsj(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        CsjSplashAd adapter = new CsjSplashAd(context, adSlot, config, mediaSite);
        adapter.callback = callback(adSlot);
        NetworkInit.csj(this, adSlot, mediaSite, adapter::loadDelegate);
    }

    /**
     * Each call makes a new callback bound to the adSlot argument, not the loader's slot field, so
     * a success or failure reaches BiddingManager against the slot this load was asked for.
     */
    private SplashAdCallback callback(LTAdSlot adSlot) {
        return new SplashAdCallback() {
            @Override
            public void onLoaded(BaseSplashAdapter ad) {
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
        SplashAdapter adapter = new SplashAdapter(context, adSlot, config, mediaSite);
        adapter.callback = callback(adSlot);
        adapter.loadDelegate();
    }

    @Override
    public void loadAdGain(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        SplashAdAdapter adapter = new SplashAdAdapter(context, adSlot, config, mediaSite);
        adapter.callback = callback(adSlot);
        adapter.loadDelegate();
    }

    @Override
    public void loadFeiSuo(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        FissionSplashAd adapter = new FissionSplashAd(context, adSlot, config, mediaSite);
        adapter.callback = callback(adSlot);
        // Unlike the other NetworkInit calls, fission takes the context instead of this loader and
        // the slot.
        NetworkInit.fission(context, mediaSite, adapter::loadDelegate);
    }

    @Override
    public void loadFangGe(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        // The name is fully qualified because the ltad, ads3 and splash packages each have a
        // SplashAdapter, and only the splash one is imported.
        com.elvazo.ltsdk.adapter.imp.ltad.SplashAdapter adapter = new com.elvazo.ltsdk.adapter.imp.ltad.SplashAdapter(context, adSlot, config, mediaSite);
        adapter.callback = callback(adSlot);
        NetworkInit.fg(this, adSlot, mediaSite, adapter::loadDelegate);
    }

    @Override
    public void loadShangTui(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        com.elvazo.ltsdk.adapter.imp.ads3.SplashAdapter adapter = new com.elvazo.ltsdk.adapter.imp.ads3.SplashAdapter(context, adSlot, config, mediaSite);
        adapter.callback = callback(adSlot);
        NetworkInit.shangTui(this, adSlot, mediaSite, adapter::loadDelegate);
    }
}
