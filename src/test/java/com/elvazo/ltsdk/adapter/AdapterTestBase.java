package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.adserver.AdServer;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.lifecycle.imp.ActivityTracker;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerEventListener;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerLoadListener;
import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawLoadListener;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawNativeEventListener;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.interstitial.LTAdInterstitialEventListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoEventListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoLoadListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashEventListener;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashLoadListener;
import com.elvazo.ltsdk.core.load.splash.LTSplashAd;
import com.elvazo.ltsdk.interfaces.ApiHost;
import com.elvazo.ltsdk.interfaces.listener.SdkInitListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The ad server stand-in, an initialised SDK and an activity for the network adapter tests. */
public abstract class AdapterTestBase {
    protected AdServer server;
    protected Activity activity;
    protected FrameLayout container;
    protected final List<String> events = new ArrayList<>();
    private byte[] baseUrl;
    private String setting;

    @Before
    public void setUp() throws Exception {
        server = new AdServer().start();
        baseUrl = ApiHost.BASE_URL;
        setting = System.getProperty("ltsdk.server", "");
        System.setProperty("ltsdk.server", server.url());
        ApiHost.BASE_URL = server.url().getBytes(StandardCharsets.UTF_8);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        LTAdSdk.getInstance().init(RuntimeEnvironment.getApplication(), "10001", null, null, new SdkInitListener() {
            public void onSdkInitSuccess() { events.add("init"); }
            public void onSdkInitFailed(int code, String message) { events.add("initFail"); }
        });
        await(() -> !events.isEmpty());
        events.clear();
        // the tracker is registered once per process; here each test has its own application
        new ActivityTracker().onActivityResumed(activity);
    }

    @After
    public void tearDown() {
        server.stop();
        ApiHost.BASE_URL = baseUrl;
        System.setProperty("ltsdk.server", setting);
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static LTAdSlot slot(String id) {
        return new LTAdSlot.Builder().setAdId(id).setRequestAdSize(1080, 1920).setAdCount(1)
                .setUserId("user-7").addExt("level", "3").build();
    }

    /** Loads the slot's ad through LTAdSdk; null when it failed (the failure is in events). */
    @SuppressWarnings("unchecked")
    protected <T extends LTBaseAd> T load(String type, String slotId) throws InterruptedException {
        Object[] out = new Object[1];
        boolean[] done = new boolean[1];
        Loads l = new Loads(out, done);
        if (type.equals("splash")) LTAdSdk.getInstance().getLTAdSplashLoader(slot(slotId), l);
        if (type.equals("banner")) LTAdSdk.getInstance().getLTAdBannerLoader(slot(slotId), l);
        if (type.equals("draw")) LTAdSdk.getInstance().getLTAdDrawLoader(slot(slotId), l);
        if (type.equals("reward")) LTAdSdk.getInstance().getLTAdRewardVideoLoader(slot(slotId), l);
        await(() -> done[0]);
        return (T) out[0];
    }

    /** Taps the shown creative, waits for the click (the ad server checks it), then closes it (child 1). */
    protected void clickAndClose(ViewGroup creative) throws InterruptedException {
        creative.performClick();
        await(() -> events.contains("click"));
        creative.getChildAt(1).performClick();
    }

    protected final class Loads implements LTAdSplashLoadListener, LTAdBannerLoadListener, LTAdDrawLoadListener, LTAdRewardVideoLoadListener {
        private final Object[] out;
        private final boolean[] done;

        Loads(Object[] out, boolean[] done) {
            this.out = out;
            this.done = done;
        }

        private void loaded(Object ad) { out[0] = ad; done[0] = true; }
        public void onLoaded(LTSplashAd ad) { loaded(ad); }
        public void onLoaded(LTBannerAd ad) { loaded(ad); }
        public void onLoaded(LTDrawAd ad) { loaded(ad); }
        public void onLoaded(LTRewardVideoAd ad) { loaded(ad); }
        public void onAdLoadFailed(int code, String message) { events.add(code + " " + message); done[0] = true; }
    }

    protected final class Events implements LTAdSplashEventListener, LTAdBannerEventListener, LTAdDrawNativeEventListener,
            LTAdRewardVideoEventListener, LTAdInterstitialEventListener {
        public void onAdShow() { events.add("show"); }
        public void onAdClicked() { events.add("click"); }
        public void onAdRenderFail(int code, String message) { events.add("renderFail " + message); }
        public void onClosed() { events.add("closed"); }
        public void onAdSkip() { events.add("skip"); }
        public void onSkip() { events.add("skip"); }
        public void onRewardVerify(boolean rewarded, Map ext) { events.add("reward " + rewarded + " " + ext); }
    }
}
