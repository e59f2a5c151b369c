/*
 * Stand-in for the SHANGTUI network SDK's self-render feed ad: the creative's data and price; the
 * host binds its own views, a click on them is the ad's click, and the binding is its exposure.
 */
package com.elvazo.ltsdk.core.kat.mob.ad.self;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFill;
import com.elvazo.adserver.NetworkFillService;

import java.util.List;

public final class NativeFeedsData {
    private NetworkFillService.Creative creative;

    public NativeFeedsData(NetworkFillService.Creative creative) {
        this.creative = creative;
    }

    public int getECPM() {
        return creative == null ? 0 : creative.price;
    }

    public boolean isReady() {
        return creative != null;
    }

    public String getTitle() {
        return creative == null ? "" : creative.title();
    }

    public String getDesc() {
        return creative == null ? "" : creative.desc();
    }

    public void registerSelfRenderViews(Activity activity, ViewGroup root, List<View> clickViews, SelfRenderAdListener listener) {
        for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked());
        NetworkFill.later(listener::onAdExposure);
    }

    public void closeAd() {
        creative = null;
    }
}
