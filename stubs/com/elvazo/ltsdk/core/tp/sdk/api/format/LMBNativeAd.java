/*
 * Stand-in for the TAKU network SDK's native ad (an outside ad service's SDK): a template
 * creative ("template": true in the data) gives its own view, any other is drawn by the app in the
 * custom container; the registered views report clicks and the close view closes.
 */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.adserver.NetworkFill;

import java.util.List;

public class LMBNativeAd {
    private final LMBLoad load;
    private LMBNativeAdListener listener;
    private FrameLayout custom;

    LMBNativeAd(LMBLoad load) {
        this.load = load;
    }

    private String str(String key) {
        return load.creative.has(key) ? load.creative.get(key).getAsString() : null;
    }

    private int num(String key) {
        return load.creative.has(key) ? load.creative.get(key).getAsInt() : 0;
    }

    public boolean isAdReady() {
        return !load.destroyed;
    }

    public boolean isTemplateAd() {
        return load.creative.has("template") && load.creative.get("template").getAsBoolean();
    }

    public void setListener(LMBNativeAdListener listener) {
        this.listener = listener;
    }

    public View getMediaView(Context context, Object options) {
        return NetworkFill.view(context, load.creative, () -> listener.onAdClick(), () -> listener.onAdClosed());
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

    public String getAppName() { return str("appName"); }

    public String getAppVersion() { return str("appVersion"); }

    public String getPublisher() { return str("publisher"); }

    public String getPermissionUrl() { return str("permissionUrl"); }

    public String getPrivacyUrl() { return str("privacyUrl"); }

    public String getDescription() { return str("desc"); }

    public String getTitle() { return str("title"); }

    public String getMainImageUrl() { return str("image"); }

    public String getIcon() { return str("icon"); }

    public String getAdChoiceIconUrl() { return str("logo"); }

    public int getInteractionType() { return num("interactionType"); }

    public long getVideoDuration() { return num("videoDuration"); }

    public int getAdImageWidth() { return num("imageWidth"); }

    public int getAdImageHeight() { return num("imageHeight"); }

    public int getAdVideoWidth() { return num("videoWidth"); }

    public int getAdVideoHeight() { return num("videoHeight"); }
}
