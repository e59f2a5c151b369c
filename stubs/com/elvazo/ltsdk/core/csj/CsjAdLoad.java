/*
 * Stand-in for the CSJ (bytedance) SDK wrapper's ad loaders: the ad of a code id (placement) comes
 * from the stand-in ad service, which fails when it has none.
 */
package com.elvazo.ltsdk.core.csj;

import android.view.View;

import com.elvazo.adserver.NetworkFillService;

public abstract class CsjAdLoad implements NetworkFillService.Events {
    public final String slotId;
    public NetworkFillService.Creative creative;
    public View view;

    protected CsjAdLoad(String slotId) {
        this.slotId = slotId;
    }

    protected final void load() {
        NetworkFillService.load(slotId, new NetworkFillService.LoadCallback() {
            @Override
            public void onLoad(NetworkFillService.Creative c) {
                creative = c;
                loaded();
            }

            @Override
            public void onFail(int code, String message) {
                loadFail(code, message);
            }
        });
    }

    protected abstract void loaded();

    protected abstract void loadFail(int code, String message);

    public boolean isReady() {
        return creative != null && view == null;
    }

    public void destroy() {
        creative = null;
        if (view != null && view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
    }
}
