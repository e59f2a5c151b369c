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
    public final Context context;
    public final LTAdSlot slot;
    public final ConfigModel configModel;
    public final BiddingManager biddingManager;

    public BaseNetworkLoader(Context context, LTAdSlot slot, ConfigModel configModel, BiddingManager biddingManager) {
        this.context = context;
        this.slot = slot;
        this.configModel = configModel;
        this.biddingManager = biddingManager;
    }

    /** Dispatches one channel of the config to its load method. */
    public final void load(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) {
        switch (b.getChannel()) {
            case LITEMOB: loadLiteAd(s, c, b); break;
            case SIGMOB_SDK: loadSigMob(s, c, b); break;
            case TUIA_SDK: loadTuiAAd(s, c, b); break;
            case ADGAIN_SDK: loadAdGain(s, c, b); break;
            case FG_SDK: loadFangGe(s, c, b); break;
            case MEISHU_SDK: loadAdMeiShu(s, c, b); break;
            case FANWEI_SDK: loadAdFanWei(s, c, b); break;
            case TAKU_SDK: loadTaku(s, c, b); break;
            case QINGYUN_SDK: loadQingYun(s, c, b); break;
            case BRUKEN_SDK: loadBLK(s, c, b); break;
            case FEISUO_SDK: loadFeiSuo(s, c, b); break;
            case SHANGTUI_SDK: loadShangTui(s, c, b); break;
            case CSJ_SDK: loadCsj(s, c, b); break;
            default: unavailable(s);
        }
    }

    private void unavailable(LTAdSlot s) {
        onAdFailed(s, HttpErrorInfo.CHANNEL_UNAVAILABLE.getCode(), HttpErrorInfo.CHANNEL_UNAVAILABLE.getMessage());
    }

    public void loadLiteAd(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadSigMob(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadTuiAAd(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadAdGain(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadFangGe(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadAdMeiShu(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadAdFanWei(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadTaku(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadQingYun(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadBLK(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadFeiSuo(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadShangTui(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public void loadCsj(LTAdSlot s, ConfigModel c, Config.MediaSiteBean.ConcatListBean b) { unavailable(s); }

    public final void onAdLoaded(LTAdSlot s, LTBaseAd ad) {
        biddingManager.onAdLoaded(s, ad);
    }

    public final void onAdFailed(LTAdSlot s, int code, String message) {
        biddingManager.onAdFailed(s, code, message);
    }
}
