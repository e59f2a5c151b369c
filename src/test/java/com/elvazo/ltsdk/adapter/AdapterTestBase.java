/*
 * Shared setup and helpers for the network adapter tests: each test gets its own server, an SDK
 * initialized for app 10001 against it, and a resumed activity. The load helpers return either the
 * ad or the failure text, and each successful load records its slot. click uses that slot to wait
 * until the server holds a type 3 report for it before clicking. The clickAndClose helpers find a
 * network's creative, click it and then its close control. Events logs the display callbacks in
 * order into the shared events list.
 */
package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertEquals;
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
import com.elvazo.ltsdk.core.load.interstitial.LTAdInterstitialLoadListener;
import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoEventListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoLoadListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashEventListener;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashLoadListener;
import com.elvazo.ltsdk.core.load.splash.LTSplashAd;
import com.elvazo.ltsdk.interfaces.listener.SdkInitListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The ad server stand-in, an inited SDK and an activity, for the network adapter tests. */
public abstract class AdapterTestBase {
    protected AdServer server;
    protected Activity activity;
    protected final List<String> events = new ArrayList<>();
    /**
     * Slot id of the last ad that loaded; click waits for a server report whose ms field equals
     * it.
     */
    private String lastLoaded = "";
    private String setting;

    @Before
    public void setUp() throws Exception {
        server = new AdServer().start();
        setting = System.getProperty("ltsdk.server", "");
        System.setProperty("ltsdk.server", server.url());
        // Init passes no device info listener; setUp waits for the single init result and then
        // clears events, so each test's expected list starts with its own callbacks.
        LTAdSdk.getInstance().init(RuntimeEnvironment.getApplication(), "10001", null, null, new SdkInitListener() {
            public void onSdkInitSuccess() { events.add("init"); }
            public void onSdkInitFailed(int code, String message) { events.add("initFail"); }
        });
        await(() -> events.size() == 1);
        events.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the tracker is registered once per process; here each test has its own application
        new ActivityTracker().onActivityResumed(activity);
    }

    @After
    public void tearDown() {
        server.stop();
        System.setProperty("ltsdk.server", setting);
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms each, then a final check that
     * fails with "timed out".
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * One 1080x1920 ad for user-7 with ext level=3; reward tests see that ext back as {level=3}.
     */
    protected static LTAdSlot slot(String id) {
        return new LTAdSlot.Builder().setAdId(id).setRequestAdSize(1080, 1920).setAdCount(1)
                .setUserId("user-7").addExt("level", "3").build();
    }

    /**
     * A fresh FrameLayout set as the whole content of the activity, so earlier views are replaced.
     */
    protected FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    /** Clicks the creative the network stand-in drew in parent, waits for the click, then clicks its close word. */
    protected void clickAndClose(ViewGroup parent) throws InterruptedException {
        // Descends through first children until it reaches one whose first child is a TextView, so
        // every level above must be a ViewGroup; that level's second child is taken as the close
        // control.
        ViewGroup creative = parent;
        while (!(creative.getChildAt(0) instanceof android.widget.TextView)) creative = (ViewGroup) creative.getChildAt(0);
        clickAndClose(creative, creative.getChildAt(1));
    }

    /**
     * The click is awaited before the close, and the idle afterwards runs whatever the close
     * queued on the main looper.
     */
    protected void clickAndClose(View ad, View close) throws InterruptedException {
        click(ad);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the last loaded ad once its exposure report (sent on load) has reached the ad server, as a person looks before a tap. */
    protected void click(View ad) throws InterruptedException {
        // The match is on the ms field, so a report from an ad in another slot does not count.
        await(() -> server.reports("3").stream().anyMatch(r -> lastLoaded.equals(r.get("ms").getAsString())));
        ad.performClick();
        // This waits for any "click" in events, so a test that has already logged a click does not
        // wait for a second one.
        await(() -> events.contains("click"));
    }

    protected <T> T loadBanner(String id) throws InterruptedException {
        // A one-element array lets the listener store either the ad or a "code message" string for
        // the awaited check.
        Object[] ad = new Object[1];
        LTAdSdk.getInstance().getLTAdBannerLoader(slot(id), new LTAdBannerLoadListener() {
            public void onLoaded(LTBannerAd a) { ad[0] = a; }
            public void onAdLoadFailed(int code, String message) { ad[0] = code + " " + message; }
        });
        await(() -> ad[0] != null);
        // Because of the unchecked cast in loaded, a failure string returned where the caller
        // expects an ad type fails with ClassCastException at the call site.
        return loaded(ad[0], id);
    }

    protected <T> T loadSplash(String id) throws InterruptedException {
        Object[] ad = new Object[1];
        LTAdSdk.getInstance().getLTAdSplashLoader(slot(id), new LTAdSplashLoadListener() {
            public void onLoaded(LTSplashAd a) { ad[0] = a; }
            public void onAdLoadFailed(int code, String message) { ad[0] = code + " " + message; }
        });
        await(() -> ad[0] != null);
        return loaded(ad[0], id);
    }

    protected <T> T loadDraw(String id) throws InterruptedException {
        Object[] ad = new Object[1];
        LTAdSdk.getInstance().getLTAdDrawLoader(slot(id), new LTAdDrawLoadListener() {
            public void onLoaded(LTDrawAd a) { ad[0] = a; }
            public void onAdLoadFailed(int code, String message) { ad[0] = code + " " + message; }
        });
        await(() -> ad[0] != null);
        return loaded(ad[0], id);
    }

    protected <T> T loadReward(String id) throws InterruptedException {
        Object[] ad = new Object[1];
        LTAdSdk.getInstance().getLTAdRewardVideoLoader(slot(id), new LTAdRewardVideoLoadListener() {
            public void onLoaded(LTRewardVideoAd a) { ad[0] = a; }
            public void onAdLoadFailed(int code, String message) { ad[0] = code + " " + message; }
        });
        await(() -> ad[0] != null);
        return loaded(ad[0], id);
    }

    protected <T> T loadInterstitial(String id) throws InterruptedException {
        Object[] ad = new Object[1];
        // The loader is passed the activity that the interstitial will show over.
        LTAdSdk.getInstance().getLTAdInterstitialLoader(activity, slot(id), new LTAdInterstitialLoadListener() {
            public void onLoaded(LTInterstitialAd a) { ad[0] = a; }
            public void onAdLoadFailed(int code, String message) { ad[0] = code + " " + message; }
        });
        await(() -> ad[0] != null);
        return loaded(ad[0], id);
    }

    /** Shows the interstitial over the activity, clicks the creative the network stand-in put there, then its close word. */
    protected void showClickAndClose(LTInterstitialAd ad) throws InterruptedException {
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Waits until the creative is in the content view, since it need not be there when showAd
        // returns.
        await(() -> content.getChildCount() > 0);
        // The last child is the view added most recently, which is the interstitial's creative.
        clickAndClose((ViewGroup) content.getChildAt(content.getChildCount() - 1));
        // Waits for closed, the third event, before the whole sequence is compared.
        await(() -> events.size() == 3);
        assertEquals("[show, click, closed]", events.toString());
    }

    /** An ad (not a failure text) records its slot as the one a click waits on. */
    @SuppressWarnings("unchecked")
    private <T> T loaded(Object o, String id) {
        // A String is a failure text and leaves lastLoaded unchanged, so click keeps waiting on
        // the slot that loaded before it.
        if (!(o instanceof String)) lastLoaded = id;
        return (T) o;
    }

    /** Records every display event in events. */
    protected final class Events implements LTAdSplashEventListener, LTAdBannerEventListener, LTAdDrawNativeEventListener,
            LTAdRewardVideoEventListener, LTAdInterstitialEventListener {
        public void onAdShow() { events.add("show"); }
        public void onAdClicked() { events.add("click"); }
        public void onAdRenderFail(int code, String message) { events.add("renderFail"); }
        public void onClosed() { events.add("closed"); }
        /**
         * onAdSkip and onSkip both log "skip", so every format shares one event name.
         */
        public void onAdSkip() { events.add("skip"); }
        public void onSkip() { events.add("skip"); }
        /**
         * ext is printed through Map.toString, for example {level=3}.
         */
        public void onRewardVerify(boolean rewarded, Map ext) { events.add("reward " + rewarded + " " + ext); }
    }
}
