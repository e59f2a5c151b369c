/*
 * Stand-in for the TAKU network SDK's native ad (an outside ad service's SDK): drawn by the app in
 * the custom container; the registered views report clicks and the close view closes.
 */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.adserver.NetworkFillService;

import java.util.List;

public class LMBNativeAd {
    private final LMBLoad load;
    private LMBNativeAdListener listener;
    private FrameLayout custom;

    LMBNativeAd(LMBLoad load) {
        this.load = load;
    }

    public boolean isAdReady() {
        return !load.destroyed;
    }

    public boolean isTemplateAd() {
        return false;
    }

    public void setListener(LMBNativeAdListener listener) {
        this.listener = listener;
    }

    public View getMediaView(Context context, Object options) {
        FrameLayout view = new FrameLayout(context);
        load.onClick = () -> listener.onAdClick();
        load.onClose = () -> listener.onAdClosed();
        NetworkFillService.show(view, load.creative, false, false, load);
        return view;
    }

    public void onResume() {
    }

    public void registerAdView(ViewGroup container, List<View> clickViews, List<View> creativeViews, Object params, View closeView) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClick());
        if (closeView != null) closeView.setOnClickListener(x -> listener.onAdClosed());
        listener.onAdShow();
    }

    public ViewGroup getCustomAdContainer() {
        if (custom == null) custom = new FrameLayout(load.context);
        return custom;
    }

    public LMBAd getLMBAd() {
        return load.ad;
    }

    public void destroy() {
        load.destroyed = true;
    }

    public String getTitle() { return load.creative.title(); }

    public String getDescription() { return load.creative.desc(); }

    public String getAppName() { return null; }

    public String getAppVersion() { return null; }

    public String getPublisher() { return null; }

    public String getPermissionUrl() { return null; }

    public String getPrivacyUrl() { return null; }

    public String getMainImageUrl() { return null; }

    public String getIcon() { return null; }

    public String getAdChoiceIconUrl() { return null; }

    public int getInteractionType() { return 0; }

    public long getVideoDuration() { return 0; }

    public int getAdImageWidth() { return 0; }

    public int getAdImageHeight() { return 0; }

    public int getAdVideoWidth() { return 0; }

    public int getAdVideoHeight() { return 0; }
}
