/*
 * Runs each CSJ format (splash, banner, draw, reward video and interstitial) through the shared
 * loaders. Each test asserts the exact bid price, the listener events in order, and what reaches
 * the server. Views are found by position: the creative is the container's first child, and the
 * reward overlay is the last child of the activity's content. Events are awaited by count before
 * the list is compared, so the list is complete when it is printed.
 */
package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.splash.LTSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** CSJ (channel CSJ_SDK) through LTAdSdk: its init adapter, then each format's adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CsjAdapterTest extends AdapterTestBase {

    @Test
    public void splashBidsTheChannelPriceShowsSkipsAndCloses() throws Exception {
        FrameLayout container = container();
        LTSplashAd ad = loadSplash("csj_splash");
        assertEquals(350, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        // The splash creative is the container's first child, and the creative's own first child
        // is the text view carrying the network label.
        ViewGroup creative = (ViewGroup) container.getChildAt(0);
        assertEquals("CSJ", ((TextView) creative.getChildAt(0)).getText().toString());
        clickAndClose(creative);
        // Waits for four events because the splash adds skip between click and closed.
        await(() -> events.size() == 4);
        assertEquals("[show, click, skip, closed]", events.toString());
        // the exposure (t=3) and the click (t=7) reach the ad server with the CSJ placement
        await(() -> server.reports("7").size() == 1);
        assertEquals("csj_splash", server.reports("3").get(0).get("o").getAsString());
    }

    @Test
    public void bannerShowsInItsContainerAndCloses() throws Exception {
        FrameLayout container = container();
        LTBannerAd ad = loadBanner("csj_banner");
        assertEquals(320, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        clickAndClose((ViewGroup) container.getChildAt(0));
        await(() -> events.size() == 3);
        assertEquals("[show, click, closed]", events.toString());
        // Closing removes the banner's view, leaving the container empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void expressDrawShowsAndCloses() throws Exception {
        FrameLayout container = container();
        LTDrawAd ad = loadDraw("csj_draw");
        // This placement renders as an express template, so no custom holder is set before
        // showing.
        assertTrue(ad.isExpress());
        assertTrue(ad.isReady());
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        clickAndClose((ViewGroup) container.getChildAt(0));
        await(() -> events.size() == 3);
        assertEquals("[show, click, closed]", events.toString());
    }

    @Test
    public void rewardVideoWatchedToTheEndIsVerified() throws Exception {
        FrameLayout container = container();
        LTRewardVideoAd ad = loadReward("csj_reward");
        assertEquals(420, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        await(() -> events.size() == 3);
        assertEquals("[show, reward true {level=3}, closed]", events.toString());
        await(() -> server.rewards.size() == 1);
        // The reward verification sent to the server carries the placement as tagid.
        assertEquals("csj_reward", server.rewards.get(0).get("tagid").getAsString());
    }

    @Test
    public void placementWithoutAnAdFailsTheLoadAndShowingNothingFailsTheRender() throws Exception {
        FrameLayout container = container();
        // A no-fill load yields the error text instead of an ad; the text names csj_none rather
        // than the placement requested.
        assertEquals("204 no fill for csj_none", loadBanner("csj_nofill"));
        LTSplashAd ad = loadSplash("csj_splash");
        // Destroying before the show leaves nothing to render, so the show yields only renderFail
        // and no show event.
        ad.destroy();
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        // Runs the main looper's queued tasks so the render failure reaches the listener before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[renderFail]", events.toString());
    }

    @Test
    public void interstitialShowsOverTheActivityAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("csj_interstitial");
        assertEquals(300, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }
}
