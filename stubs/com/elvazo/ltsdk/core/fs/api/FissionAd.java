/*
 * Stand-in for the Fission network SDK's loaded ad, in each of its formats: the stand-in ad
 * service's creative with its price (eCPM), shown as its plain view; a click on the view is a
 * click, its close word ends the ad (skip before close for a splash, the reward before close for a
 * reward video).
 */
package com.elvazo.ltsdk.core.fs.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.adserver.NetworkFill;
import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionInterstitial;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionNative;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionRewardVideo;
import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionSplash;

import java.util.ArrayList;
import java.util.List;

final class FissionAd implements IFissionSplash, IFissionInterstitial, IFissionRewardVideo, IFissionNative {
    private final NetworkFillService.Creative creative;
    private boolean destroyed;
    private NetworkFillService.Events events;
    private NativeInteractionListener nativeListener;
    private View view;

    FissionAd(NetworkFillService.Creative creative) {
        this.creative = creative;
    }

    @Override
    public int getECpm() {
        return destroyed ? 0 : creative.price;
    }

    @Override
    public boolean isReady() {
        return !destroyed && view == null;
    }

    @Override
    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override
    public void setSplashInteractionListener(SplashInteractionListener l) {
        events = new NetworkFillService.Events() {
            public void onShow() { l.onPresent(); l.onShow(); }
            public void onClick() { l.onClick(view); }
            public void onSkip() { l.onSkip(); }
            public void onClose() { l.onClose(); }
        };
    }

    @Override
    public void showSplash(ViewGroup container) {
        view = NetworkFillService.show(container, creative, true, false, events);
    }

    @Override
    public void setInterstitialInteractionListener(InterstitialInteractionListener l) {
        events = new NetworkFillService.Events() {
            public void onShow() { l.onShow(); }
            public void onClick() { l.onClick(view); }
            public void onClose() { l.onClose(); }
        };
    }

    @Override
    public void showInterstitial(Activity activity) {
        view = NetworkFillService.show(activity, creative, false, false, events);
    }

    @Override
    public void setRewardInteractionListener(RewardVideoInteractionListener l) {
        events = new NetworkFillService.Events() {
            public void onShow() { l.onShow(); }
            public void onClick() { l.onClick(view); }
            public void onReward() { l.onVideoComplete(); l.onRewardVerify(true, 1, new Bundle()); }
            public void onClose() { l.onClose(); }
        };
    }

    @Override
    public void showReward(Activity activity) {
        view = NetworkFillService.show(activity, creative, false, true, events);
    }

    /** The template view; it is shown once the host has added it. */
    @Override
    public View getExpressView(Context context) {
        if (destroyed) return null;
        view = NetworkFill.view(context, creative.data, () -> nativeListener.onClick(view),
                () -> ((NativeExpressInteractionListener) nativeListener).onClose());
        NetworkFill.later(() -> nativeListener.onShow());
        return view;
    }

    @Override
    public void setNativeExpressListener(NativeExpressInteractionListener l) {
        nativeListener = l;
    }

    /** Binds the host's own views: clicks on them are the ad's clicks; it is shown once the host has added root. */
    @Override
    public void setNativeInteractionListener(ViewGroup root, List<View> clickViews, List<View> creativeViews,
                                             List<View> dislikeViews, View closeView, NativeInteractionListener l) {
        nativeListener = l;
        view = root;
        for (View v : clickViews) v.setOnClickListener(l::onClick);
        for (View v : creativeViews) v.setOnClickListener(l::onCreativeClick);
        NetworkFill.later(l::onShow);
    }

    @Override public String getTitle() { return creative.title(); }
    @Override public String getDesc() { return creative.desc(); }
    @Override public String getAppName() { return text("appName"); }
    @Override public String getAppIcon() { return text("icon"); }
    @Override public String getAppVersion() { return text("appVersion"); }
    @Override public String getPackageName() { return text("bundle"); }
    @Override public String getDeveloperName() { return text("developer"); }
    @Override public String getPermissionUrl() { return text("permissionUrl"); }
    @Override public String getPrivacyUrl() { return text("privacyUrl"); }
    @Override public String getFunctionDescUrl() { return text("descUrl"); }
    @Override public int getMaterialWidth() { return number("width"); }
    @Override public int getMaterialHeight() { return number("height"); }
    @Override public int getInteractionType() { return number("interactionType"); }

    @Override
    public List<String> getImageList() {
        List<String> images = new ArrayList<>();
        if (creative.data.has("image")) images.add(creative.data.get("image").getAsString());
        return images;
    }

    private String text(String key) {
        return creative.data.has(key) ? creative.data.get(key).getAsString() : null;
    }

    private int number(String key) {
        return creative.data.has(key) ? creative.data.get(key).getAsInt() : 0;
    }
}
