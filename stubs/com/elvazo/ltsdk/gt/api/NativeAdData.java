/*
 * Stand-in for the ADGAIN network SDK's native ad (an outside ad service's SDK): drawn by the app
 * (it has no feed view of its own) and bound for clicks; the creative's title and text are its data.
 */
package com.elvazo.ltsdk.gt.api;

import android.view.View;


import java.util.List;

public class NativeAdData {
    private final GtLoad load;

    NativeAdData(GtLoad load) {
        this.load = load;
    }

    public View getFeedView() {
        return null;
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        listener.onAdShow();
    }

    public void bindViewForInteraction(View root, List<View> clickViews, NativeAdEventListener listener) {
        for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClick());
        listener.onAdShow();
    }

    public String getTitle() {
        return load.creative.title();
    }

    public String getDesc() {
        return load.creative.desc();
    }
}
