/*
 * Stand-in for what the Sigmob (windad) SDK's ad objects share: the ad of a placement comes from
 * the stand-in ad service with its price, or fails with no fill.
 */
package com.sigmob.windad;

import android.view.View;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;

public abstract class WindAd implements NetworkFillService.Events {
    public final String placementId;
    public NetworkFillService.Creative creative;
    public View view;

    protected WindAd(String placementId) {
        this.placementId = placementId;
    }

    protected final void load() {
        NetworkFillService.load(placementId, new NetworkFillService.LoadCallback() {
            @Override
            public void onLoad(NetworkFillService.Creative c) {
                creative = c;
                loaded();
            }

            @Override
            public void onFail(int code, String message) {
                loadError(new WindAdError(code, message));
            }
        });
    }

    protected abstract void loaded();

    protected abstract void loadError(WindAdError error);

    public String getEcpm() {
        return creative == null ? null : String.valueOf(creative.price);
    }

    public boolean isReady() {
        return creative != null && view == null;
    }

    public void destroy() {
        creative = null;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
