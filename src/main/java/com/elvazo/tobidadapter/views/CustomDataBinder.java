/*
 * Adapts one LTDrawAd to the WMNativeAdData type. Title and description come from the ad's data
 * source. render wires the ad's events and then shows the ad in the given container. Each event
 * goes first to the owning LTAdDrawToBidAdapter and then to the interaction listener.
 */
package com.elvazo.tobidadapter.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.beiziadapter.unified.CustomDrawAdHolder;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawNativeEventListener;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.tobidadapter.draw.LTAdDrawToBidAdapter;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.natives.WMNativeAdData;

/**
 * One LiteMob draw ad as the native ad data ToBid receives from LTAdDrawToBidAdapter: ToBid renders it
 * into its container, and its show / click / close reach both the adapter and the host's listener.
 */
public class CustomDataBinder extends WMNativeAdData {
    private final Context context;
    private final LTDrawAd drawAd;
    private final LTAdDrawToBidAdapter adapter;
    /**
     * Null until setInteractionListener is called. Each event reads it when it fires, so events
     * raised before a listener is set reach only the adapter, and a listener set after render
     * still gets later events.
     */
    private InteractionListener listener;

    public CustomDataBinder(Context context, LTDrawAd drawAd, LTAdDrawToBidAdapter adapter) {
        this.context = context;
        this.drawAd = drawAd;
        this.adapter = adapter;
    }

    @Override
    public String getTitle() {
        // The data source may be null, in which case the title, and the description below, are
        // null as well.
        DrawAdDataSource data = drawAd.getDrawAdDataSource();
        return data == null ? null : data.getTitle();
    }

    @Override
    public String getDesc() {
        DrawAdDataSource data = drawAd.getDrawAdDataSource();
        return data == null ? null : data.getDesc();
    }

    @Override
    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void render(ViewGroup container) {
        // Set before showAd, so events the ad raises while it is being shown are not missed.
        drawAd.setLTAdEventListener(new LTAdDrawNativeEventListener() {
            @Override
            public void onAdShow() {
                adapter.callNativeAdShow();
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                adapter.callNativeAdClick();
                if (listener != null) listener.onAdClick();
            }

            @Override
            public void onAdRenderFail(int code, String message) {
                // The failure code and message go unchanged to both: wrapped in a WMAdapterError
                // for the adapter, and as plain arguments for the listener.
                adapter.callNativeAdShowError(new WMAdapterError(code, message));
                if (listener != null) listener.onAdRenderFail(code, message);
            }

            @Override
            public void onClosed() {
                adapter.callNativeAdClosed();
                if (listener != null) listener.onAdClose();
            }
        });
        // a self-rendered draw shows in a holder's root, as the Beizi plug-in's UnifiedRender sets it
        drawAd.setExpressViewHolder(new CustomDrawAdHolder(context, new FrameLayout(context), drawAd.getDrawAdDataSource()));
        drawAd.showAd(container);
    }
}
