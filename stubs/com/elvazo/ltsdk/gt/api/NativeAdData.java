/*
 * Stand-in for the ADGAIN network SDK's native ad (an outside ad service's SDK): a template
 * creative ("template": true in the data) has its own feed view, any other is drawn by the app and
 * bound for clicks; the values of the creative are its data.
 */
package com.elvazo.ltsdk.gt.api;

import android.view.View;

import com.elvazo.adserver.NetworkFill;
import com.elvazo.ltsdk.utils.ContextHolder;

import java.util.List;

public class NativeAdData {
    private final GtLoad load;
    private View feedView;
    private NativeAdEventListener listener;

    NativeAdData(GtLoad load) {
        this.load = load;
    }

    public View getFeedView() {
        if (feedView == null && load.creative.has("template") && load.creative.get("template").getAsBoolean()) {
            feedView = NetworkFill.view(ContextHolder.context, load.creative, () -> listener.onAdClick(), () -> listener.onAdClose());
        }
        return feedView;
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
        listener.onAdShow();
    }

    public void bindViewForInteraction(View root, List<View> clickViews, NativeAdEventListener listener) {
        for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClick());
        listener.onAdShow();
    }

    public String getTitle() {
        return load.creative.has("title") ? load.creative.get("title").getAsString() : "";
    }

    public String getDesc() {
        return load.creative.has("desc") ? load.creative.get("desc").getAsString() : "";
    }
}
