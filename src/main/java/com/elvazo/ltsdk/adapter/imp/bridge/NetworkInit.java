package com.elvazo.ltsdk.adapter.imp.bridge;

import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.adapter.imp.csj.CsjInitAdapter;
import com.elvazo.ltsdk.adapter.imp.init.base.InitCallback;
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
    private static final CsjInitAdapter CSJ = new CsjInitAdapter();
    private static final SigmobInitializer SIGMOB = new SigmobInitializer();

    public static void csj(BaseNetworkLoader loader, LTAdSlot s, Config.MediaSiteBean.ConcatListBean b, Runnable load) {
        CSJ.init(loader.context, b.getAppId(), b.getToken(), then(loader, s, load));
    }

    public static void sigmob(BaseNetworkLoader loader, LTAdSlot s, Config.MediaSiteBean.ConcatListBean b, Runnable load) {
        SIGMOB.init(loader.context, b.getAppId(), b.getToken(), then(loader, s, load));
    }

    private static InitCallback then(BaseNetworkLoader loader, LTAdSlot s, Runnable load) {
        return new InitCallback() {
            @Override
            public void onInitSuccess() {
                load.run();
            }

            @Override
            public void onInitFail() {
                loader.onAdFailed(s, HttpErrorInfo.DEFAULT.getCode(), "network init failed");
            }
        };
    }

    /** The Fission SDK starts at once with the channel's app id; its adapters fail their load while it is not started. */
    public static void fission(Context context, Config.MediaSiteBean.ConcatListBean b, Runnable load) {
        if (!FissionSdk.isInitSuccess()) FissionSdk.init(context, b.getAppId());
        load.run();
    }
}
