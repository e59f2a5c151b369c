/*
 * Stand-in for the FG network SDK's native ad: its data (title, text) is drawn by the app, which
 * registers its views; a click on one is a click on the ad, and registering shows it.
 */
package com.elvazo.ltadsdk.api.ad;

import android.view.View;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFillService;

import java.util.List;

public final class SYNativeAd extends SYAd {
    private NativeAdInteractionListener listener;

    public interface NativeAdInteractionListener {
        void onNativeAdShow(SYNativeAd ad);

        void onNativeAdClick(SYNativeAd ad);
    }

    public SYNativeAd(NetworkFillService.Creative creative) {
        super(creative);
    }

    public String getTitle() {
        return creative.title();
    }

    public String getDesc() {
        return creative.desc();
    }

    public void registerViewForInteraction(ViewGroup root, List<View> clickViews, NativeAdInteractionListener listener) {
        this.listener = listener;
        for (View v : clickViews) v.setOnClickListener(x -> onClick());
        onShow();
    }

    @Override public void onShow() { listener.onNativeAdShow(this); }
    @Override public void onClick() { listener.onNativeAdClick(this); }
    @Override public void onClose() { }
}
