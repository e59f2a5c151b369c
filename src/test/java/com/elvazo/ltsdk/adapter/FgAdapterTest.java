/*
 * Exercises the FG network's splash, banner, draw, reward video and interstitial through the base
 * class's loaders, checking bid prices, event order and server reports. Clicks here go to the
 * container or the activity content itself rather than to a located child view. The draw test
 * covers both ways a draw ad renders: a non-express ad drawn through a host-supplied
 * DrawAdCustomHolder, and an express template placed straight into a container. The final test
 * checks a no-fill load and a second show of one splash.
 */
package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.splash.LTSplashAd;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** FG (channel FG_SDK) through LTAdSdk: its init adapter, then each format's adapter, on the FG SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FgAdapterTest extends AdapterTestBase {

    @Test
    public void splashBidsTheNetworkPriceShowsSkipsAndCloses() throws Exception {
        FrameLayout container = container();
        LTSplashAd ad = loadSplash("fg_splash");
        assertEquals(340, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        // The click and close go to the container itself, not to a child view.
        clickAndClose(container);
        await(() -> events.size() == 4);
        assertEquals("[show, click, skip, closed]", events.toString());
        // The click report under key 7 carries the FG placement in field o.
        assertEquals("fg_splash", server.reports("7").get(0).get("o").getAsString());
    }

    @Test
    public void bannerShowsInItsContainerAndCloses() throws Exception {
        FrameLayout container = container();
        LTBannerAd ad = loadBanner("fg_banner");
        assertEquals(280, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        clickAndClose(container);
        await(() -> events.size() == 3);
        assertEquals("[show, click, closed]", events.toString());
        assertEquals(0, container.getChildCount());
        // The test ends only once one report under key 6 has arrived.
        await(() -> server.reports("6").size() == 1);
    }

    @Test
    public void drawRendersInTheHostsHolderOrAsTheNetworksTemplate() throws Exception {
        LTDrawAd ad = loadDraw("fg_draw");
        // Non-express means the ad needs a host holder to render, so one is set before showAd.
        assertFalse(ad.isExpress());
        ad.setLTAdEventListener(new Events());
        FrameLayout container = container();
        FrameLayout root = new FrameLayout(activity);
        View close = new View(activity);
        ad.setExpressViewHolder(new DrawAdCustomHolder(activity, ad.getDrawAdDataSource()) {
            public ViewGroup getRootView() { return root; }
            public View getCloseView() { return close; }
            public View getShakeView() { return null; }
            // Records the holder's showAd call with the title and description read from the ad's
            // data source. The event list then shows that the holder got this ad's data.
            public void showAd() { events.add("holder " + dataSource.getTitle() + "/" + dataSource.getDesc()); }
            public void destroy() { }
        });
        ad.showAd(container);
        // The two-argument form is given the holder's root and its close view.
        clickAndClose(root, close);
        // Four events are expected: the holder's own entry sits between show and click.
        await(() -> events.size() == 4);
        assertEquals("[show, holder FG feed/FG native ad, click, closed]", events.toString());

        // Cleared so the second, template ad is checked against an empty list.
        events.clear();
        LTDrawAd template = loadDraw("fg_feed");
        // fg_feed loads as an express template, so it shows without a holder.
        assertTrue(template.isExpress());
        template.setLTAdEventListener(new Events());
        FrameLayout box = container();
        template.showAd(box);
        clickAndClose(box);
        await(() -> events.size() == 3);
        assertEquals("[show, click, closed]", events.toString());
    }

    @Test
    public void rewardVideoWatchedToTheEndIsVerified() throws Exception {
        LTRewardVideoAd ad = loadReward("fg_reward");
        assertEquals(430, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        // Clicks the activity content directly. Here this yields a click event before the reward,
        // unlike the tests that click the overlay's second child.
        clickAndClose(activity.findViewById(android.R.id.content));
        await(() -> events.size() == 4);
        assertEquals("[show, click, reward true {level=3}, closed]", events.toString());
        await(() -> server.rewards.size() == 1);
        assertEquals("fg_reward", server.rewards.get(0).get("tagid").getAsString());
    }

    @Test
    public void interstitialBidsShowsOnTheActivityAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("fg_interstitial");
        assertEquals(290, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }

    @Test
    public void placementWithoutAnAdFailsTheLoadAndAShowTheNetworkRefusesFailsTheRender() throws Exception {
        assertEquals("204 no fill for fg_none", loadBanner("fg_nofill"));
        LTSplashAd ad = loadSplash("fg_splash");
        ad.setLTAdEventListener(new Events());
        FrameLayout container = container();
        ad.showAd(container);
        // Showing the same splash twice gives show, then renderFail, because the second show is
        // refused.
        ad.showAd(container);
        // Drains the main looper so the failure reaches the listener before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, renderFail]", events.toString());
    }
}
