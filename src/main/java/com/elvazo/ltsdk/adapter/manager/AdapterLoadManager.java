/*
 * Fans one ad load out over every channel configured for the slot's ad id. loadAd waits for a
 * running init, finds the slot's media site in the SDK config and picks the loader for the slot's
 * ad type. It then makes one slot copy per channel carrying that channel's upstream site id,
 * registers all copies with the BiddingManager under one bidding, and starts each copy in the
 * loader. A missing config, site, channel list or loader ends the bidding at once with an error.
 */
package com.elvazo.ltsdk.adapter.manager;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.bridge.BannerAdLoader;
import com.elvazo.ltsdk.adapter.imp.bridge.DrawAdLoader;
import com.elvazo.ltsdk.adapter.imp.bridge.InterstitialAdLoader;
import com.elvazo.ltsdk.adapter.imp.bridge.RewardVideoAdLoader;
import com.elvazo.ltsdk.adapter.imp.bridge.SplashAdLoader;
import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.BiddingResultCallback;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.http.reqeust.RequestAdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the config of a slot, gives each configured channel its own copy of the slot with that
 * channel's placement id, and starts them all in the format's loader under one bidding.
 */
public final class AdapterLoadManager {

    public static void loadAd(Activity activity, LTAdSlot slot, BiddingResultCallback callback) {
        // While init is still running, the whole call is queued and rerun unchanged once init
        // ends.
        if (LTAdSdk.getInstance().runAfterInit(() -> loadAd(activity, slot, callback))) return;
        Config config = LTAdSdk.getInstance().getConfig();
        Config.MediaSiteBean site = null;
        if (config != null) {
            for (Config.MediaSiteBean m : config.getMediaSite()) {
                // There is no break, so if several media sites share the ad id, the last one wins.
                if (m.getMediaSiteId().equals(slot.getBuilder().getAdId())) site = m;
            }
        }
        // No config, no matching site and an empty channel list all end as NO_CONFIG.
        if (site == null || site.getConcatList().isEmpty()) {
            callback.fail(HttpErrorInfo.NO_CONFIG.getCode(), HttpErrorInfo.NO_CONFIG.getMessage());
            return;
        }
        ConfigModel model = new ConfigModel(site);
        // Without an activity, the stored application context is used.
        Context context = activity != null ? activity : ContextHolder.context;
        BaseNetworkLoader loader = newLoader(slot.getBuilder().getAdType(), context, slot, model, callback.getManager());
        if (loader == null) {
            callback.fail(HttpErrorInfo.CHANNEL_UNAVAILABLE.getCode(), HttpErrorInfo.CHANNEL_UNAVAILABLE.getMessage());
            return;
        }
        List<Config.MediaSiteBean.ConcatListBean> channels = site.getConcatList();
        List<LTAdSlot> slots = new ArrayList<>();
        for (Config.MediaSiteBean.ConcatListBean c : channels) {
            LTAdSlot copy = slot.copyInstance();
            copy.getBuilder().setMediaNetworkAdId(c.getUpstreamSiteId());
            slots.add(copy);
        }
        // The bidding is registered for every copy before any channel loads, because
        // BiddingManager destroys an ad whose slot has no bidding. With two channels it expects 2
        // answers and ends at the slot's timeout at the latest.
        callback.getManager().start(callback, slots, slots.size(), slot.getBuilder().getTimeout());
        for (int i = 0; i < slots.size(); i++) {
            // slots and channels share indexes, so copy i goes with the channel whose id it
            // carries.
            loader.load(slots.get(i), model, channels.get(i));
        }
    }

    /** The format's loader. */
    private static BaseNetworkLoader newLoader(String adType, Context context, LTAdSlot slot, ConfigModel model, BiddingManager manager) {
        // Ad types are matched by their string value, and an unknown type gives null and so
        // CHANNEL_UNAVAILABLE.
        if (RequestAdType.SPLASH.getValue().equals(adType)) return new SplashAdLoader(context, slot, model, manager);
        if (RequestAdType.BANNER.getValue().equals(adType)) return new BannerAdLoader(context, slot, model, manager);
        if (RequestAdType.DRAW.getValue().equals(adType)) return new DrawAdLoader(context, slot, model, manager);
        if (RequestAdType.REWARD.getValue().equals(adType)) return new RewardVideoAdLoader(context, slot, model, manager);
        if (RequestAdType.INTERSTITIAL.getValue().equals(adType)) return new InterstitialAdLoader(context, slot, model, manager);
        return null;
    }
}
