/*
 * Plays the mediation SDK's side for its custom network loaders. Each loader is created from its
 * class name, given a bidding type and a listener that records into host, then driven through
 * init, load and show as the mediation SDK would. load invokes the loader's load reflectively and
 * waits only for a load event that comes after its own call. The tests check the reported prices,
 * the order of show, click and dismiss, the reward values taken from the AdSlot, and that every
 * format turns a missing config into loadFail. The init test resets LTAdSdk's private initSuccess
 * flag and changes the static privacy settings, which it restores at the end.
 */
package com.elvazo.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elvazo.gromoreadapter.LTAdGroMoreSdkHolder;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/** GroMore's part: it creates the LiteMob custom network loaders from their console class names, inits, loads and shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroMoreAdapterTest extends PluginTestBase {

    /** As GroMore does: the class named in its console, client bidding, and an ear for what the loader tells it. */
    @SuppressWarnings("unchecked")
    private <T extends MediationCustomLoader> T create(String name) throws Exception {
        T loader = (T) Class.forName("com.elvazo.gromoreadapter." + name).getDeclaredConstructor().newInstance();
        loader.biddingType = 1;
        loader.hostListener = this::heard;
        return loader;
    }

    private <T extends MediationCustomLoader> T load(String name, String slotId) throws Exception {
        T loader = create(name);
        // Entries from before this call are skipped below, so an event from an earlier loader
        // cannot satisfy this wait.
        int before = host.size();
        // load is found on the concrete loader by its exact parameter types. The AdSlot's reward
        // amount 5 and name "coins" come back in the reward event of the reward test.
        loader.getClass().getMethod("load", Context.class, AdSlot.class, MediationCustomServiceConfig.class)
                .invoke(loader, activity, new AdSlot("user-7", 360, 640, new AdSlot.MediationAdSlot(5, "coins")),
                        new MediationCustomServiceConfig(slotId));
        await(() -> host.stream().skip(before).anyMatch(e -> e.startsWith("load")));
        return loader;
    }

    @Test
    public void initAnswersGroMoreOnSuccessAndOnEachFailure() throws Exception {
        // Clearing the private static flag makes the SDK count as not initialised, so the loader's
        // init really runs instead of reusing the init from setUp.
        Field initSuccess = LTAdSdk.class.getDeclaredField("initSuccess");
        initSuccess.setAccessible(true);
        initSuccess.set(null, false);
        MediationCustomInitLoader init = create("LTGroMoreInit");
        Context app = RuntimeEnvironment.getApplication();
        // the host's user declined the privacy policy
        LTAdGroMoreSdkHolder.setPrivacyEnabled(false);
        // An empty appId fails with -1, and 999 fails with 404 unknown app. 10001, the id setUp
        // uses, succeeds.
        init.initializeADN(app, new MediationCustomInitConfig(""), new HashMap<>());
        init.initializeADN(app, new MediationCustomInitConfig("999"), new HashMap<>());
        // Both failures are awaited before the good id is tried, which fixes the order checked
        // below.
        await(() -> host.size() == 2);
        init.initializeADN(app, new MediationCustomInitConfig("10001"), new HashMap<>());
        await(() -> host.size() == 3);
        assertEquals("[initFail [-1, appId empty], initFail [404, unknown app 999], initSuccess]", host.toString());
        assertTrue(init.isInit());
        // The privacy choice given to the holder before init has reached LTAdSdk.
        assertFalse(LTAdSdk.isPrivacyEnable());
        // The privacy settings are static, so they are restored for the tests that follow.
        LTAdGroMoreSdkHolder.setPrivacyEnabled(true);
        LTAdSdk.setPrivacyEnable(true);
    }

    @Test
    public void splashLoadsWithItsPriceAndShowsInGroMoresContainer() throws Exception {
        MediationCustomSplashLoader splash = load("LTGroMoreSplashLoader", "splash_home");
        assertEquals(MediationConstant.AdIsReadyStatus.AD_IS_READY, splash.isReadyCondition());
        FrameLayout container = container();
        splash.showAd(container);
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap lands on the splash view and gives click. The splash view's second child
        // is the close control and gives dismiss.
        container.getChildAt(0).performClick();
        await(() -> host.contains("click"));
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[loadSuccess [300.0], show, click, dismiss]", host.subList(0, 4).toString());
    }

    @Test
    public void bannerInterstitialAndRewardLoadWithTheirPricesAndShow() throws Exception {
        MediationCustomBannerLoader banner = load("LTAdBannerGroMoreLoader", "banner_home");
        // The banner is heard as shown once its view joins the activity's layout.
        container().addView(banner.getAdView());
        await(() -> host.contains("show"));
        assertEquals("[loadSuccess [300.0], show]", host.toString());
        // host is cleared between formats so that each check sees only that format's events.
        host.clear();
        MediationCustomInterstitialLoader interstitial = load("LTAdGroMoreInterstitialLoader", "interstitial_home");
        assertEquals("[loadSuccess [250.0]]", host.toString());
        interstitial.showAd(activity);
        await(() -> host.contains("show"));
        host.clear();
        MediationCustomRewardVideoLoader reward = load("LTAdGroMoreRewardLoader", "reward_video");
        assertTrue(host.contains("loadSuccess [400.0]"));
        reward.showAd(activity);
        // Advances the main looper clock six seconds so that the video's timed end runs and the
        // reward fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        await(() -> host.contains("reward [true, 5.0, coins]"));
    }

    @Test
    public void expressDrawLoadsWithItsPriceAndRendersForGroMore() throws Exception {
        load("LTAdGroMoreDrawLoader", "draw_express");
        // The load event's first argument is the list of native ads, and the draw is its first
        // entry.
        MediationCustomNativeAd ad = (MediationCustomNativeAd) ((List<?>) lastArgs[0]).get(0);
        assertEquals(200, ad.biddingPrice, 0);
        assertTrue(ad.expressAd);
        // The ad reports on its own listener, so that listener also records into host.
        ad.hostListener = this::heard;
        container().addView(ad.getExpressView());
        ad.render();
        await(() -> host.contains("show"));
        assertTrue(host.contains("renderSuccess [-1.0, -2.0]"));
    }

    @Test
    public void eachFormatsFailureReachesGroMoresCallLoadFail() throws Exception {
        String noConfig = "loadFail [" + HttpErrorInfo.NO_CONFIG.getCode() + ", " + HttpErrorInfo.NO_CONFIG.getMessage() + "]";
        for (String name : new String[]{"LTGroMoreSplashLoader", "LTAdBannerGroMoreLoader", "LTAdGroMoreInterstitialLoader",
                "LTAdGroMoreRewardLoader", "LTAdGroMoreDrawLoader"}) {
            host.clear();
            load(name, "no_such_slot");
            // The loader name labels the assertion, so a failure tells which format broke.
            assertEquals(name, noConfig, host.get(0));
        }
        // host is not cleared here, so index 0 still holds the draw loader's failure from the loop
        // and the empty slot id's error sits at index 1.
        load("LTAdBannerGroMoreLoader", "");
        assertEquals("loadFail [-1, 代码位ID不合法]", host.get(1));
    }
}
