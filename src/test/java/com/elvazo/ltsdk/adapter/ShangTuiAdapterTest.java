/*
 * Runs the ShangTui network's splash, self-rendered draw, reward video and interstitial through
 * the shared loaders. Several tests wait for the show before acting, since the click targets views
 * that the show places. The draw sets its DrawAdCustomHolder before the first show, so it renders
 * on the first try. The last test pairs a no-fill reward load with a destroyed splash that only
 * fails its render.
 */
package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.splash.LTSplashAd;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SHANGTUI (channel SHANGTUI_SDK) through LTAdSdk: its init, then each format's adapter. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ShangTuiAdapterTest extends AdapterTestBase {

    @Test
    public void splashBidsTheNetworkPriceShowsSkipsAndCloses() throws Exception {
        FrameLayout container = container();
        LTSplashAd ad = loadSplash("st_splash");
        assertEquals(340, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        // Drains the main looper before reading the container's first child, so the view to click
        // is in place.
        shadowOf(Looper.getMainLooper()).idle();
        clickAndClose((ViewGroup) container.getChildAt(0));
        await(() -> events.size() == 4);
        assertEquals("[show, click, skip, closed]", events.toString());
        assertEquals("st_splash", server.reports("3").get(0).get("o").getAsString());
    }

    @Test
    public void selfRenderDrawBindsTheHostsHolder() throws Exception {
        FrameLayout container = container();
        LTDrawAd ad = loadDraw("st_draw");
        assertEquals(260, ad.getEcpm(), 0);
        // The ad is non-express, so a holder must supply the layout.
        assertFalse(ad.isExpress());
        DrawAdDataSource data = ad.getDrawAdDataSource();
        FrameLayout root = new FrameLayout(activity);
        // The holder is set before showAd, so the first show succeeds with no renderFail.
        ad.setExpressViewHolder(new DrawAdCustomHolder(activity, data) {
            public ViewGroup getRootView() { return root; }
            public View getCloseView() { return null; }
            public View getShakeView() { return null; }
            public void showAd() { events.add("holder " + dataSource.getDesc()); }
            public void destroy() { }
        });
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        // Waits for the show before clicking, since the click targets the holder's root.
        await(() -> events.contains("show"));
        click(root);
        // The holder's entry comes before show. No closed event is expected because the holder has
        // no close view.
        assertEquals("[holder ShangTui feed ad, show, click]", events.toString());
        // The holder's root ends up as the container's first child.
        assertEquals(root, container.getChildAt(0));
    }

    @Test
    public void rewardVideoWatchedToTheEndIsVerified() throws Exception {
        LTRewardVideoAd ad = loadReward("st_reward");
        assertEquals(430, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        // Waits for the show so the overlay exists before its second child is clicked.
        await(() -> events.contains("show"));
        FrameLayout content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        await(() -> events.size() == 3);
        assertEquals("[show, reward true {level=3}, closed]", events.toString());
        // The test ends only once one reward verification has reached the server.
        await(() -> server.rewards.size() == 1);
    }

    @Test
    public void interstitialBidsShowsOnTheActivityAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("st_interstitial");
        assertEquals(280, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }

    @Test
    public void placementWithoutAnAdFailsTheLoadAndShowingNothingFailsTheRender() throws Exception {
        // No fill on the reward placement yields the error text naming st_none.
        assertEquals("204 no fill for st_none", loadReward("st_nofill"));
        LTSplashAd ad = loadSplash("st_splash");
        ad.setLTAdEventListener(new Events());
        // Destroyed before the show, the splash has nothing to render, so only renderFail is
        // expected.
        ad.destroy();
        ad.showAd(container());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[renderFail]", events.toString());
    }
}
