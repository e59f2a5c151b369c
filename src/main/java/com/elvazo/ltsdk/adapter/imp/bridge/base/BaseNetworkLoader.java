/*
 * Maps a config entry's channel to a per-network load method, which a format's loader subclass
 * overrides to start that network's adapter. Results from an adapter or from the fallback go
 * through onAdLoaded or onAdFailed to the shared BiddingManager, tagged with the slot handed to
 * load. A channel with no override, or one the switch does not list, is reported with
 * HttpErrorInfo.CHANNEL_UNAVAILABLE during the load call itself, so a channel the loader cannot
 * serve still produces a failure.
 */
package com.elvazo.ltsdk.adapter.imp.bridge.base;

import android.content.Context;

import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

/**
 * Starts one channel's adapter for one ad format. A format's loader overrides the load method of
 * each channel that has an adapter for it; any other channel fails at once. Every adapter's
 * outcome comes back through onAdLoaded / onAdFailed with the channel's slot.
 */
public abstract class BaseNetworkLoader {
    /**
     * The fields are set once in the constructor. Subclasses use context to build adapters, while
     * slot is kept but the load methods work on their adSlot argument.
     */
    public final Context context;
    public final LTAdSlot slot;
    public final ConfigModel configModel;
    /**
     * Receives each loaded ad and each failure that this loader reports.
     */
    public final BiddingManager biddingManager;

    public BaseNetworkLoader(Context context, LTAdSlot slot, ConfigModel configModel, BiddingManager biddingManager) {
        this.context = context;
        this.slot = slot;
        this.configModel = configModel;
        this.biddingManager = biddingManager;
    }

    /** Dispatches one channel of the config to its load method. */
    public final void load(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        // The switch needs a non-null mediaSite and channel, because a null channel throws
        // NullPointerException rather than reaching default.
        switch (mediaSite.getChannel()) {
            case LITEMOB: loadLiteAd(adSlot, config, mediaSite); break;
            case SIGMOB_SDK: loadSigMob(adSlot, config, mediaSite); break;
            case TUIA_SDK: loadTuiAAd(adSlot, config, mediaSite); break;
            case ADGAIN_SDK: loadAdGain(adSlot, config, mediaSite); break;
            case FG_SDK: loadFangGe(adSlot, config, mediaSite); break;
            case MEISHU_SDK: loadAdMeiShu(adSlot, config, mediaSite); break;
            case FANWEI_SDK: loadAdFanWei(adSlot, config, mediaSite); break;
            case TAKU_SDK: loadTaku(adSlot, config, mediaSite); break;
            case QINGYUN_SDK: loadQingYun(adSlot, config, mediaSite); break;
            case BRUKEN_SDK: loadBLK(adSlot, config, mediaSite); break;
            case FEISUO_SDK: loadFeiSuo(adSlot, config, mediaSite); break;
            case SHANGTUI_SDK: loadShangTui(adSlot, config, mediaSite); break;
            case CSJ_SDK: loadCsj(adSlot, config, mediaSite); break;
            // Channels absent from this list fall through to an immediate failure instead of being
            // ignored.
            default: unavailable(adSlot);
        }
    }

    private void unavailable(LTAdSlot adSlot) {
        // Uses the fixed CHANNEL_UNAVAILABLE code and message, so an unsupported channel fails the
        // same way whether it misses the switch or a subclass override.
        onAdFailed(adSlot, HttpErrorInfo.CHANNEL_UNAVAILABLE.getCode(), HttpErrorInfo.CHANNEL_UNAVAILABLE.getMessage());
    }

    /**
     * Each default below only fails, so a subclass overrides just the channels it supports. For
     * example, SplashAdLoader leaves loadTuiAAd alone, so a TUIA splash entry fails with
     * CHANNEL_UNAVAILABLE.
     */
    public void loadLiteAd(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadSigMob(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadTuiAAd(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadAdGain(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadFangGe(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadAdMeiShu(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadAdFanWei(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadTaku(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadQingYun(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadBLK(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadFeiSuo(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadShangTui(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    public void loadCsj(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) { unavailable(adSlot); }

    /**
     * This method is final so no subclass can route a result around BiddingManager, and the ad is
     * passed on as given.
     */
    public final void onAdLoaded(LTAdSlot adSlot, LTBaseAd ad) {
        biddingManager.onAdLoaded(adSlot, ad);
    }

    /**
     * The code and message reach BiddingManager unchanged.
     */
    public final void onAdFailed(LTAdSlot adSlot, int code, String message) {
        biddingManager.onAdFailed(adSlot, code, message);
    }
}
