/*
 * Drives the SDK's public entry points against a local ad server that each test starts: init,
 * every ad format's loader, bidding, reports and showing. Every test points the ltsdk.server
 * system property at that server, loads through LTAdSdk or a loader, then polls with await until a
 * listener or the server's records reach the expected state. await also runs the Robolectric main
 * looper. Listener callbacks append short strings to the shared events list, so most assertions
 * compare the whole event order as one string. The server's recorded lists (devices, adRequests,
 * reports, rewards) show what the SDK actually sent.
 */
package com.elvazo.ltsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elvazo.adserver.AdServer;
import com.elvazo.ltsdk.check.LTAdDeviceManager;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerEventListener;
import com.elvazo.ltsdk.core.load.banner.LTAdBannerLoadListener;
import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawLoadListener;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawLoader;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawNativeEventListener;
import com.elvazo.ltsdk.core.load.draw.LTAdDrawNativeLoadListener;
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
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.interfaces.listener.SdkDeviceInfoListener;
import com.elvazo.ltsdk.interfaces.listener.SdkInitListener;
import com.elvazo.ltsdk.adapter.base.AdapterBase;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.utils.DeviceRegisterState;
import com.elvazo.ltsdk.utils.PriceHasher;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The SDK's public calls against the ad server stand-in, with the SDK's own channel (LITEMOB). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class LTAdSdkTest {
    /**
     * A new server is started in setUp and stopped in tearDown, so each test reads only the
     * requests it caused.
     */
    private AdServer server;
    /**
     * Holds the ltsdk.server value that was in place before setUp changed it, so tearDown can put
     * it back.
     */
    private String setting;
    private Activity activity;
    /**
     * Callback log in arrival order; a successful init adds "init" first, which is why most
     * expected strings begin with it.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new AdServer().start();
        setting = System.getProperty("ltsdk.server", "");
        // Must be set before init or any load, so that every SDK request goes to this test's
        // server.
        System.setProperty("ltsdk.server", server.url());
        // setup() drives the activity through create, start and resume, so it can hold the content
        // views the display tests use.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.setProperty("ltsdk.server", setting);
    }

    /**
     * Polls up to 500 times, each pass running the tasks due on the main looper and then sleeping
     * 10 ms, which gives a condition at least five seconds of real time; callbacks queued on the
     * main looper only run during these idles.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a poll that ran out of passes
        // fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Waits for any new event rather than for "init", so a failed init also returns and the test
     * can assert the failure text.
     */
    private void init(String appId) throws InterruptedException {
        int before = events.size();
        startInit(appId);
        await(() -> events.size() > before);
    }

    private void startInit(String appId) {
        LTAdSdk.setPrivacyEnable(true);
        Context app = RuntimeEnvironment.getApplication();
        LTAdDeviceManager.setUserOAID(app, "oaid-1");
        // The device info listener allows only the OAID to be requested; Android id, IMEI,
        // location and installed packages are all refused.
        LTAdSdk.getInstance().init(app, appId, null, new SdkDeviceInfoListener() {
            public String getDevOAid() { return "oaid-1"; }
            public boolean isUsRequestOAid() { return true; }
            public boolean isUsReqeustAndroidId() { return false; }
            public boolean isUsRequestImei() { return false; }
            public boolean isUsRequestLocation() { return false; }
            public boolean isUsRequestInstallPackages() { return false; }
        }, new SdkInitListener() {
            // Success and failure both append to events, the failure with its code and message;
            // init waits on either one.
            public void onSdkInitSuccess() { events.add("init"); }
            public void onSdkInitFailed(int code, String message) { events.add("initFail " + code + " " + message); }
        });
    }

    /**
     * Every slot built here asks for one 1080x1920 ad for user-7 with ext level=3; the reward test
     * expects that same ext back in the reward callback and in the server's reward record.
     */
    private static LTAdSlot slot(String id) {
        return new LTAdSlot.Builder().setAdId(id).setRequestAdSize(1080, 1920).setAdCount(1)
                .setUserId("user-7").addExt("level", "3").build();
    }

    /**
     * Banner load listener for the failure test: each failure becomes one "code message" entry.
     */
    private final class Failures implements LTAdBannerLoadListener {
        public void onLoaded(LTBannerAd ad) { events.add("loaded"); }
        public void onAdLoadFailed(int code, String message) { events.add(code + " " + message); }
    }

    /**
     * A single listener for every format; onAdSkip and onSkip both log "skip", so splash and other
     * formats produce the same event names.
     */
    private final class Events implements LTAdSplashEventListener, LTAdBannerEventListener, LTAdDrawNativeEventListener, LTAdRewardVideoEventListener,
            LTAdInterstitialEventListener {
        public void onAdShow() { events.add("show"); }
        public void onAdClicked() { events.add("click"); }
        public void onAdRenderFail(int code, String message) { events.add("renderFail"); }
        public void onClosed() { events.add("closed"); }
        public void onAdSkip() { events.add("skip"); }
        public void onSkip() { events.add("skip"); }
        /**
         * ext is printed through Map.toString, for example {level=3} from the slot.
         */
        public void onRewardVerify(boolean rewarded, java.util.Map ext) { events.add("reward " + rewarded + " " + ext); }
    }

    @Test
    public void initRegistersDeviceAndFetchesConfig() throws Exception {
        init("10001");
        assertTrue(LTAdSdk.isInitSuccess());
        // Registration can finish after init reports success, so it is awaited before the second
        // init with an unknown app id.
        await(DeviceRegisterState::isRegistered);
        init("999");
        assertEquals("[init, initFail 404 unknown app 999]", events.toString());
        // a registered device is not registered again
        assertEquals(1, server.devices.size());
        // The registration body carries the app id as a number and the package name of the test
        // application.
        JsonObject device = server.devices.get(0);
        assertEquals(10001, device.get("appId").getAsInt());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), device.get("pn").getAsString());
    }

    @Test
    public void splashLoadsFromOwnServerShowsAndReportsTheWinOnce() throws Exception {
        // A splash slot served by the SDK's own channel: the request names the slot, the up site
        // and the type, and the loaded ad bids 300 and is ready.
        init("10001");
        LTSplashAd[] loaded = new LTSplashAd[1];
        LTAdSdk.getInstance().getLTAdSplashLoader(slot("splash_home"), new LTAdSplashLoadListener() {
            public void onLoaded(LTSplashAd ad) { loaded[0] = ad; }
            public void onAdLoadFailed(int code, String message) { events.add(code + " " + message); }
        });
        await(() -> loaded[0] != null);
        JsonObject request = server.adRequests.get(0);
        assertEquals("splash_home", request.get("tagId").getAsString());
        assertEquals("lm_splash", request.get("upSiteId").getAsString());
        assertEquals("splash", request.get("adType").getAsString());
        // getEcpm is compared with a delta of 0, so the bid must be 300 exactly.
        assertEquals(300, loaded[0].getEcpm(), 0);
        assertTrue(loaded[0].isReady());

        // the won bid is reported once (t=301), its price encoded as the server checks it
        loaded[0].requestBiddingSuccess();
        await(() -> server.reports("301").size() >= 1);
        // The pause gives a second report time to arrive before all reports are counted, so a
        // duplicate would fail the size check.
        Thread.sleep(200);
        assertEquals(1, server.reports.size());
        JsonObject win = server.reports("301").get(0);
        assertEquals("lm_splash", win.get("o").getAsString());
        assertEquals("splash_home", win.get("ms").getAsString());
        assertEquals("300", win.get("price").getAsString());
        assertTrue(win.get("priceChecked").getAsBoolean());

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        loaded[0].setLTAdEventListener(new Events());
        // The looper is idled before the view is read, so anything showAd queued has run.
        loaded[0].showAd(container);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup creative = (ViewGroup) container.getChildAt(0);
        // The creative's first child holds the title and description text, and its second child is
        // the skip control clicked below.
        assertEquals("Splash\nLiteMob splash ad", ((TextView) creative.getChildAt(0)).getText().toString());
        // Clicking the creative logs click; the second child then logs skip and closed, and the ad
        // is removed from the container and destroyed.
        creative.performClick();
        creative.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[init, show, click, skip, closed]", events.toString());
        assertEquals(0, container.getChildCount());
        assertTrue(loaded[0].isDestroy());
    }

    @Test
    public void bannerAskedForDuringInitTakesTheHighestBidAndCloses() throws Exception {
        // The load is requested right after init starts, without waiting for init to finish; it
        // still completes once init does.
        startInit("10001");
        LTBannerAd[] loaded = new LTBannerAd[1];
        LTAdSdk.getInstance().getLTAdBannerLoader(slot("banner_home"), new LTAdBannerLoadListener() {
            public void onLoaded(LTBannerAd ad) { loaded[0] = ad; }
            public void onAdLoadFailed(int code, String message) { events.add(code + " " + message); }
        });
        await(() -> loaded[0] != null);
        // Both channels are asked for the banner slot, and the loaded banner carries the 300 bid.
        assertEquals(2, server.adRequests.size());
        assertEquals(300, loaded[0].getEcpm(), 0);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        loaded[0].setLTAdEventListener(new Events());
        loaded[0].showAd(container);
        // Ten seconds of looper time pass with only the show logged, so the banner neither closes
        // nor shows again by itself before its close control is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ViewGroup creative = (ViewGroup) container.getChildAt(0);
        // The second child of the creative is the close control, picked out by its text.
        assertEquals("关闭", ((TextView) creative.getChildAt(1)).getText().toString());
        creative.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[init, show, closed]", events.toString());
    }

    @Test
    public void biddingEndsAtTheSlotTimeoutWithTheBidsThatCame() throws Exception {
        init("10001");
        LTBannerAd[] loaded = new LTBannerAd[1];
        // A bare slot with a 2000 ms timeout; no size, count or user is set.
        LTAdSdk.getInstance().getLTAdBannerLoader(new LTAdSlot.Builder().setAdId("banner_slow").setTimeout(2000).build(),
                new LTAdBannerLoadListener() {
                    public void onLoaded(LTBannerAd ad) { loaded[0] = ad; }
                    public void onAdLoadFailed(int code, String message) { events.add(code + " " + message); }
                });
        // the fast channel answers at once; the slow one holds its answer past the timeout
        await(() -> server.adRequests.size() == 2);
        // About 1.5 s of real time passes while the looper is idled but its clock is not moved
        // forward, and nothing loads.
        long start = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - start > 1500);
        assertNull(loaded[0]);
        // Advancing the looper clock by the 2000 ms timeout ends the bidding, and the ad arrives
        // with the 300 bid that did come in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(300, loaded[0].getEcpm(), 0);
    }

    @Test
    public void networkReportsAreSentOnceEachWithTheEncodedPrice() throws Exception {
        init("10001");
        Gson gson = new Gson();
        // A media site and a network entry are parsed from JSON shaped like the server's config;
        // profitMultiply 0.8 scales the bid that the network reports.
        Config.MediaSiteBean site = gson.fromJson("{mediaSiteId:'banner_home',price:0.5,isCpm:0}", Config.MediaSiteBean.class);
        Config.MediaSiteBean.ConcatListBean taku = gson.fromJson("{channel:'TAKU_SDK',profitMultiply:0.8}",
                Config.MediaSiteBean.ConcatListBean.class);
        LTAdSlot s = slot("banner_home");
        // The slot carries the network's own ad id for these adapters.
        s.getBuilder().setMediaNetworkAdId("tk_1");
        // A thread-safe list, because await reads it while entries are being added.
        List<Boolean> clicks = new java.util.concurrent.CopyOnWriteArrayList<>();
        AdapterBase first = new AdapterBase(s, site, taku);
        // Each click report's result lands here: true for the click the server filtered and false
        // for the clicks it kept, in call order because every click is awaited.
        first.listener = clicks::add;
        first.filterBid(0);
        first.reportRequest();
        // a click before any exposure of the placement is filtered by the server
        first.reportBidding();
        await(() -> clicks.size() == 1);
        AdapterBase second = new AdapterBase(s, site, taku);
        second.listener = clicks::add;
        // A 200 bid passes filterBid for this site.
        assertFalse(second.filterBid(200));
        second.reportRequest();
        // Exposure and win are each called twice on this adapter; the per-type counts below show
        // how many of the reports from these calls reach the server.
        second.reportExposure();
        second.reportExposure();
        second.reportWin();
        // The test waits until five reports have arrived before clicking, so this click follows
        // the exposure.
        await(() -> server.reports.size() == 5);
        second.reportBidding();
        await(() -> clicks.size() == 2);
        second.reportWin();
        second.reportBidding();
        await(() -> clicks.size() == 3);
        // The pause lets any late duplicate reach the server before the counts are taken.
        Thread.sleep(200);
        assertEquals("[true, false, false]", clicks.toString());
        assertEquals(2, server.reports("2").size());
        assertEquals(1, server.reports("3").size());
        assertEquals(1, server.reports("6").size());
        assertEquals(2, server.reports("7").size());
        JsonObject win = server.reports("6").get(0);
        // The win price of 160 is the 200 bid times profitMultiply 0.8, while op carries the
        // unscaled 200 through PriceHasher.
        assertEquals("160", win.get("price").getAsString());
        assertEquals(PriceHasher.hash("200"), win.get("op").getAsString());
        // a network with no multiplier set reports its bid as it is
        AdapterBase unscaled = new AdapterBase(s, site, gson.fromJson("{channel:'TAKU_SDK'}",
                Config.MediaSiteBean.ConcatListBean.class));
        unscaled.filterBid(200);
        unscaled.reportWin();
        await(() -> server.reports("6").size() == 2);
        assertEquals("200", server.reports("6").get(1).get("price").getAsString());
    }

    @Test
    public void failuresComeBackWithTheirCodeAndMessage() throws Exception {
        // Four failing loads, each awaited before the next, so events holds them in call order
        // after "init" at index 0.
        init("10001");
        // banner_floor: the bid is filtered, which gives BID_FILTERED.
        LTAdSdk.getInstance().getLTAdBannerLoader(slot("banner_floor"), new Failures());
        await(() -> events.size() == 2);
        // banner_nofill: the server's own 204 code and text are passed through unchanged.
        LTAdSdk.getInstance().getLTAdBannerLoader(slot("banner_nofill"), new Failures());
        await(() -> events.size() == 3);
        // A slot that is absent from the config gives NO_CONFIG.
        LTAdSdk.getInstance().getLTAdBannerLoader(slot("no_such_slot"), new Failures());
        await(() -> events.size() == 4);
        // A null slot is rejected with code 1001, and the rejection still comes through the
        // listener.
        LTAdSdk.getInstance().getLTAdBannerLoader(null, new Failures());
        await(() -> events.size() == 5);
        assertEquals(HttpErrorInfo.BID_FILTERED.getCode() + " " + HttpErrorInfo.BID_FILTERED.getMessage(), events.get(1));
        assertEquals("204 no fill for lm_none", events.get(2));
        assertEquals(HttpErrorInfo.NO_CONFIG.getCode() + " " + HttpErrorInfo.NO_CONFIG.getMessage(), events.get(3));
        assertEquals("1001 LTAdSlot is null", events.get(4));
    }

    @Test
    public void interstitialShowsOverTheActivityAndCloses() throws Exception {
        init("10001");
        LTInterstitialAd[] loaded = new LTInterstitialAd[1];
        // The interstitial loader takes the activity it will show over.
        LTAdSdk.getInstance().getLTAdInterstitialLoader(activity, slot("interstitial_home"), new LTAdInterstitialLoadListener() {
            public void onLoaded(LTInterstitialAd ad) { loaded[0] = ad; }
            public void onAdLoadFailed(int code, String message) { events.add(code + " " + message); }
        });
        await(() -> loaded[0] != null);
        assertEquals("interstitial", server.adRequests.get(0).get("adType").getAsString());
        assertEquals(250, loaded[0].getEcpm(), 0);
        loaded[0].setLTAdEventListener(new Events());
        // The creative is added over the activity as the last child of its content view, and it is
        // in place after the idle.
        loaded[0].showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout content = activity.findViewById(android.R.id.content);
        ViewGroup creative = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // Clicking the creative and then its second child gives show, click and closed, with no
        // skip for this format.
        creative.performClick();
        creative.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[init, show, click, closed]", events.toString());
    }

    @Test
    public void rewardVideoWatchedToTheEndIsVerifiedAndReportedToTheServer() throws Exception {
        init("10001");
        LTRewardVideoAd[] loaded = new LTRewardVideoAd[1];
        LTAdSdk.getInstance().getLTAdRewardVideoLoader(slot("reward_video"), new LTAdRewardVideoLoadListener() {
            public void onLoaded(LTRewardVideoAd ad) { loaded[0] = ad; }
            public void onAdLoadFailed(int code, String message) { events.add(code + " " + message); }
        });
        await(() -> loaded[0] != null);
        loaded[0].setLTAdEventListener(new Events());
        loaded[0].showAd(activity);
        // Six seconds of looper time let the video play out with no input; it then rewards with
        // the slot's ext and closes by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("[init, show, reward true {level=3}, closed]", events.toString());
        // The reward record reaches the server separately from the callbacks, so it is awaited
        // after them.
        await(() -> server.rewards.size() == 1);
        JsonObject reward = server.rewards.get(0);
        // The server's reward record carries the slot id, the user id and the ext taken from the
        // slot.
        assertEquals("reward_video", reward.get("tagid").getAsString());
        assertEquals("user-7", reward.get("uid").getAsString());
        assertEquals("3", reward.getAsJsonObject("ext").get("level").getAsString());
    }

    @Test
    public void nativeDrawListenerGetsTheAdOrTheFailure() throws Exception {
        init("10001");
        // A thread-safe list, because await reads it while the listener adds to it.
        List<Object> got = new java.util.concurrent.CopyOnWriteArrayList<>();
        LTAdDrawNativeLoadListener listener = new LTAdDrawNativeLoadListener() {
            public void onLoaded(LTDrawAd ad) { got.add(ad); }
            public void onAdLoadFailed(int code, String message) { got.add(code + " " + message); }
        };
        // LTAdDrawLoader is built directly and its load called, without going through LTAdSdk;
        // success and failure both land in got.
        new LTAdDrawLoader(slot("draw_feed"), listener).load();
        await(() -> got.size() == 1);
        new LTAdDrawLoader(slot("no_such_slot"), listener).load();
        await(() -> got.size() == 2);
        assertTrue(got.get(0) instanceof LTDrawAd);
        assertEquals(HttpErrorInfo.NO_CONFIG.getCode() + " " + HttpErrorInfo.NO_CONFIG.getMessage(), got.get(1));
        // The loaded draw ad yields exactly one report of type 301, though this test never calls
        // requestBiddingSuccess.
        await(() -> server.reports("301").size() == 1);
    }

    @Test
    public void drawAdRendersInTheHostsOwnHolder() throws Exception {
        init("10001");
        LTDrawAd[] loaded = new LTDrawAd[1];
        LTAdSdk.getInstance().getLTAdDrawLoader(slot("draw_feed"), new LTAdDrawLoadListener() {
            public void onLoaded(LTDrawAd ad) { loaded[0] = ad; }
            public void onAdLoadFailed(int code, String message) { events.add(code + " " + message); }
        });
        await(() -> loaded[0] != null);
        // A draw ad that is not express exposes its data source for a layout the host builds.
        assertFalse(loaded[0].isExpress());
        DrawAdDataSource data = loaded[0].getDrawAdDataSource();
        assertEquals("Draw", data.getTitle());
        FrameLayout root = new FrameLayout(activity);
        View close = new View(activity);
        root.addView(close);
        // The host's holder supplies the root and close views, and its showAd logs the ad's
        // description so the order shows when the holder ran.
        loaded[0].setExpressViewHolder(new DrawAdCustomHolder(activity, data) {
            public ViewGroup getRootView() { return root; }
            public View getCloseView() { return close; }
            public View getShakeView() { return null; }
            public void showAd() { events.add("holder " + dataSource.getDesc()); }
            public void destroy() { }
        });
        loaded[0].setLTAdEventListener(new Events());
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // showAd runs the holder's showAd before the show event, as the expected order records.
        loaded[0].showAd(container);
        // A click on the host root logs click, and a click on the host close view logs closed.
        root.performClick();
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The root had no parent before showAd; showAd attached it, and closing leaves it
        // attached.
        assertNotNull(root.getParent());
        assertEquals("[init, holder LiteMob feed ad, show, click, closed]", events.toString());
    }
}
