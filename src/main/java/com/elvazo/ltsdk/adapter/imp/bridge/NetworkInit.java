/*
 * Defers a network's bid behind its SDK init. For Csj, Sigmob, FangGe and ShangTui it calls a
 * static init adapter with the channel's app id and token, plus a callback from then(). That
 * callback either runs the deferred load or reports failure to the calling loader for the slot.
 * Fission differs: it takes only a Context, starts its SDK directly when not yet started and runs
 * the load with no callback. The init adapters are static fields, so every loader shares the same
 * instances.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.ads3.SdkInitializer;
import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.adapter.imp.csj.CsjInitAdapter;
import com.elvazo.ltsdk.adapter.imp.init.base.InitCallback;
import com.elvazo.ltsdk.adapter.imp.ltad.InitAdapter;
import com.elvazo.ltsdk.adapter.imp.sigmob.SigmobInitializer;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.fs.api.FissionSdk;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * Starts a network's SDK through its init adapter, once, with the app id of the channel's config,
 * before that network's first load; a failed init fails the channel's load.
 */
public final class NetworkInit {
    /**
     * Static instances, shared by every draw and reward loader in the process.
     */
    private static final CsjInitAdapter CSJ = new CsjInitAdapter();
    private static final SigmobInitializer SIGMOB = new SigmobInitializer();

    public static void csj(BaseNetworkLoader loader, LTAdSlot adSlot, Config.MediaSiteBean.ConcatListBean mediaSite, Runnable load) {
        CSJ.init(loader.context, mediaSite.getAppId(), mediaSite.getToken(), then(loader, adSlot, load));
    }

    public static void sigmob(BaseNetworkLoader loader, LTAdSlot adSlot, Config.MediaSiteBean.ConcatListBean mediaSite, Runnable load) {
        SIGMOB.init(loader.context, mediaSite.getAppId(), mediaSite.getToken(), then(loader, adSlot, load));
    }

    /**
     * On success the deferred startBidding runs; on failure it never runs, and the loader instead
     * gets HttpErrorInfo.DEFAULT's code with a fixed message for adSlot.
     */
    private static InitCallback then(BaseNetworkLoader loader, LTAdSlot adSlot, Runnable load) {
        return new InitCallback() {
            @Override
            public void onInitSuccess() {
                load.run();
            }

            @Override
            public void onInitFail() {
                loader.onAdFailed(adSlot, HttpErrorInfo.DEFAULT.getCode(), "network init failed");
            }
        };
    }

    /** The Fission SDK starts at once with the channel's app id; its adapters fail their load while it is not started. */
    public static void fission(Context context, Config.MediaSiteBean.ConcatListBean mediaSite, Runnable load) {
        // load.run() follows whether or not the init call was needed.
        if (!FissionSdk.isInitSuccess()) FissionSdk.init(context, mediaSite.getAppId());
        load.run();
    }

    private static final InitAdapter FG = new InitAdapter();

    public static void fg(BaseNetworkLoader loader, LTAdSlot adSlot, Config.MediaSiteBean.ConcatListBean mediaSite, Runnable load) {
        FG.init(loader.context, mediaSite.getAppId(), mediaSite.getToken(), then(loader, adSlot, load));
    }

    private static final SdkInitializer SHANGTUI = new SdkInitializer();

    public static void shangTui(BaseNetworkLoader loader, LTAdSlot adSlot, Config.MediaSiteBean.ConcatListBean mediaSite, Runnable load) {
        SHANGTUI.init(loader.context, mediaSite.getAppId(), mediaSite.getToken(), then(loader, adSlot, load));
    }
}
