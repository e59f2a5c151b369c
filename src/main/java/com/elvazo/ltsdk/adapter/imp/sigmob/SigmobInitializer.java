package com.elvazo.ltsdk.adapter.imp.sigmob;

import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.init.InitAdapterBase;
import com.elvazo.ltsdk.adapter.imp.init.base.InitCallback;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

/** Starts the Sigmob SDK: init with the app id and key, then start (SigmobInitListener). */
public final class SigmobInitializer extends InitAdapterBase {
    @Override
    public void init(Context context, String appId, String appKey, InitCallback callback) {
        if (!tryStartInit(callback)) return;
        WindAds ads = WindAds.sharedAds();
        ads.init(context, new WindAdOptions(appId, appKey), new SigmobInitListener(this, ads));
    }
}
