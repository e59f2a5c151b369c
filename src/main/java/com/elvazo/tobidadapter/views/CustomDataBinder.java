package com.elvazo.tobidadapter.views;

import android.content.Context;

import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.tobidadapter.draw.LTAdDrawToBidAdapter;
import com.windmill.sdk.natives.WMNativeAdData;

/** One LiteMob draw ad as the native ad data ToBid receives from LTAdDrawToBidAdapter. */
public class CustomDataBinder extends WMNativeAdData {
    private final Context context;
    private final LTDrawAd drawAd;
    private final LTAdDrawToBidAdapter adapter;

    public CustomDataBinder(Context context, LTDrawAd drawAd, LTAdDrawToBidAdapter adapter) {
        this.context = context;
        this.drawAd = drawAd;
        this.adapter = adapter;
    }
}
