/*
 * Stand-in for what the QingYun network SDK's ads share: the ad of an ad id comes from the stand-in
 * ad service with its price (eCPM), or fails with no fill.
 */
package com.elvazo.ltsdk.core.qy.ads;

import android.view.View;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;

public abstract class LTAdQYAd implements NetworkFillService.Events {
    public final String adId;
    public NetworkFillService.Creative creative;
    public View view;

    protected LTAdQYAd(String adId) {
        this.adId = adId;
    }

    protected final void load() {
        NetworkFillService.load(adId, new NetworkFillService.LoadCallback() {
            @Override
            public void onLoad(NetworkFillService.Creative c) {
                creative = c;
                loaded();
            }

            @Override
            public void onFail(int code, String message) {
                failed(new LTAdQYError(code, message));
            }
        });
    }

    protected abstract void loaded();

    protected abstract void failed(LTAdQYError error);

    public int getECPM() {
        return creative == null ? 0 : creative.price;
    }

    public void destroy() {
        creative = null;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
