/*
 * Singleton entry of the SDK. init stores the application context and app id, then on a background
 * executor registers the device and fetches the mediation config. While that runs, runAfterInit
 * lets ad loads queue, and initEnded runs them once the config answer or an error arrives. The
 * loader getters each build a loader for a slot and start its load at once, whether or not init
 * has finished.
 */
package com.elvazo.ltsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.elvazo.ltsdk.check.LTAdDeviceManager;
import com.elvazo.ltsdk.core.bean.response.ADNInfo;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.http.reqeust.DeviceRegistrar;
import com.elvazo.ltsdk.core.http.root.HttpExecutor;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerLoadListener;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerLoader;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawLoadListener;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawLoader;
import com.elvazo.ltsdk.core.load.interstitial.LTAdInterstitialLoadListener;
import com.elvazo.ltsdk.core.load.interstitial.LTAdInterstitialLoader;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoLoadListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoLoader;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashLoadListener;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashLoader;
import com.elvazo.ltsdk.interfaces.ApiHost;
import com.elvazo.ltsdk.interfaces.listener.SdkDeviceInfoListener;
import com.elvazo.ltsdk.interfaces.listener.SdkInitListener;
import com.elvazo.ltsdk.utils.ContextHolder;
import com.elvazo.ltsdk.utils.ThreadUtils;
import com.elvazo.ltsdk.utils.kv.sql.KvStore;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The SDK's entry: init stores the app, registers the device and fetches the mediation config of
 * the app's ad slots; the loader getters start a load at once.
 */
public final class LTAdSdk {
    private static final LTAdSdk INSTANCE = new LTAdSdk();
    /**
     * Set only when a config arrives, and it stays false after a failed init.
     */
    private static volatile boolean initSuccess;
    /**
     * True until the host calls setPrivacyEnable.
     */
    private static volatile boolean privacyEnable = true;

    public SdkDeviceInfoListener deviceInfoListener;
    /**
     * Volatile because the config request's callback writes it and load calls read it. It is null
     * until the first successful init.
     */
    private volatile Config config;
    /** Loads asked for while init runs; they start when it ends. */
    private final List<Runnable> afterInit = new ArrayList<>();
    /**
     * Guarded by this object's monitor together with afterInit, and true from the start of the
     * config request until initEnded.
     */
    private boolean initRunning;

    public static LTAdSdk getInstance() {
        return INSTANCE;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** Whether the user agreed to the privacy policy; without it no device id is read. */
    public static void setPrivacyEnable(boolean enable) {
        privacyEnable = enable;
    }

    public static boolean isPrivacyEnable() {
        return privacyEnable;
    }

    public Config getConfig() {
        return config;
    }

    /** Queues r until the running init ends; false when no init is running. */
    public synchronized boolean runAfterInit(Runnable r) {
        // A load asked for before init was ever called, or after it ended, is not queued and runs
        // straight on. With no config yet, AdapterLoadManager then fails it as NO_CONFIG.
        if (!initRunning) return false;
        afterInit.add(r);
        return true;
    }

    private void initEnded() {
        List<Runnable> pending;
        // The queue is copied and cleared under the lock and the loads run outside it, so a queued
        // load that calls runAfterInit again finds initRunning false and proceeds.
        synchronized (this) {
            initRunning = false;
            pending = new ArrayList<>(afterInit);
            afterInit.clear();
        }
        for (Runnable r : pending) r.run();
    }

    /**
     * @param headers extra request headers for the config request, may be null
     */
    public void init(Context context, String appId, Map<String, String> headers,
                     SdkDeviceInfoListener deviceInfo, SdkInitListener listener) {
        ContextHolder.context = context.getApplicationContext();
        ApiHost.BASE_URL = ApiHost.setting();
        deviceInfoListener = deviceInfo;
        // Activity tracking is registered only when the application context really is an
        // Application.
        if (ContextHolder.context instanceof Application) ActivityTracker.register((Application) ContextHolder.context);
        int id;
        // appId must parse as an int. Otherwise the failure is posted with code -1 and init stops
        // before initRunning is set, so no load is ever queued.
        try {
            id = Integer.parseInt(appId);
        } catch (Exception e) {
            if (listener != null) ThreadUtils.post(() -> listener.onSdkInitFailed(-1, "bad appId: " + appId));
            return;
        }
        KvStore kv = KvStore.getInstance();
        kv.putInt("appid", id);
        // The user agent falls back to the fixed text Android when the http.agent system property
        // is unset.
        kv.putString("ua", System.getProperty("http.agent", "Android"));
        // The host's OAID is stored only when it asks for it to be used and gives a non-empty
        // value.
        if (deviceInfo != null && deviceInfo.isUsRequestOAid() && deviceInfo.getDevOAid() != null
                && !deviceInfo.getDevOAid().isEmpty()) {
            LTAdDeviceManager.setUserOAID(context, deviceInfo.getDevOAid());
        }
        // initRunning is set before the background work starts, so a load called right after init
        // returns is queued rather than run without a config.
        synchronized (this) {
            initRunning = true;
        }
        ThreadUtils.executor.execute(() -> {
            DeviceRegistrar.registerDevice();
            // BASE_URL is held as bytes and decoded as UTF-8 to form the config address, with the
            // numeric app id as a query parameter.
            String url = new String(ApiHost.BASE_URL, StandardCharsets.UTF_8) + "/sdk/config?appId=" + id;
            HttpExecutor.executeAdInfo(HttpExecutor.newRequestBuilder(url, headers).build(), true,
                    (code, body) -> {
                        ADNInfo info = (ADNInfo) body;
                        // A missing answer or missing data counts as failure. The code comes from
                        // the HTTP layer when there is no answer, and from the answer itself
                        // otherwise.
                        if (info == null || info.getData() == null) {
                            initEnded();
                            if (listener != null) {
                                listener.onSdkInitFailed(info == null ? code : info.getCode(), info == null ? "no config" : info.getMsg());
                            }
                            return;
                        }
                        // config and initSuccess are set before initEnded, so the queued loads
                        // find the new config; the listener hears of success only after they have
                        // started.
                        config = info.getData();
                        initSuccess = true;
                        initEnded();
                        if (listener != null) listener.onSdkInitSuccess();
                    },
                    (code, msg) -> {
                        // initEnded still runs on a transport error, so queued loads are not left
                        // waiting; they run with the config unchanged.
                        initEnded();
                        if (listener != null) listener.onSdkInitFailed(code, msg);
                    });
        });
    }

    /**
     * Each getter starts the load itself and hands back a loader that is already running.
     */
    public LTAdSplashLoader getLTAdSplashLoader(LTAdSlot slot, LTAdSplashLoadListener listener) {
        LTAdSplashLoader loader = new LTAdSplashLoader(slot, listener);
        loader.load();
        return loader;
    }

    public LTAdBannerLoader getLTAdBannerLoader(LTAdSlot slot, LTAdBannerLoadListener listener) {
        LTAdBannerLoader loader = new LTAdBannerLoader(slot, listener);
        loader.load();
        return loader;
    }

    public LTAdDrawLoader getLTAdDrawLoader(LTAdSlot slot, LTAdDrawLoadListener listener) {
        LTAdDrawLoader loader = new LTAdDrawLoader(slot, listener);
        loader.load();
        return loader;
    }

    public LTAdRewardVideoLoader getLTAdRewardVideoLoader(LTAdSlot slot, LTAdRewardVideoLoadListener listener) {
        LTAdRewardVideoLoader loader = new LTAdRewardVideoLoader(slot, listener);
        loader.load();
        return loader;
    }

    public LTAdInterstitialLoader getLTAdInterstitialLoader(Activity activity, LTAdSlot slot, LTAdInterstitialLoadListener listener) {
        LTAdInterstitialLoader loader = new LTAdInterstitialLoader(activity, slot, listener);
        loader.load();
        return loader;
    }
}
