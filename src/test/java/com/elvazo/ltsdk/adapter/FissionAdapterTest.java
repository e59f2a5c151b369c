/*
 * Runs the Fission network's splash, interstitial, reward video and two draw variants through the
 * base class's loaders, asserting price, event order and server reports. The express draw places
 * its template view in the container. The custom draw fails its first show until a
 * DrawAdCustomHolder is set; it then renders through that holder's root and closes by its close
 * view. The splash, reward and draw checks wait for the matching reports to reach the server
 * before reading them.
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
import android.widget.TextView;

import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.splash.LTSplashAd;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fission (channel FEISUO_SDK) through LTAdSdk's loaders, on the Fission SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class FissionAdapterTest extends AdapterTestBase {

    @Test
    public void splashBidsTheNetworkPriceShowsSkipsAndCloses() throws Exception {
        FrameLayout container = container();
        LTSplashAd ad = loadSplash("fs_splash");
        assertEquals(340, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        // The creative is the container's first child, and the click and close target it.
        clickAndClose((ViewGroup) container.getChildAt(0));
        await(() -> events.size() == 4);
        assertEquals("[show, click, skip, closed]", events.toString());
        await(() -> server.reports("7").size() == 1);
        assertEquals("fs_splash", server.reports("3").get(0).get("o").getAsString());
    }

    @Test
    public void interstitialBidsShowsOnTheActivityAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("fs_interstitial");
        assertEquals(260, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }

    @Test
    public void rewardVideoClosedAtItsEndIsVerified() throws Exception {
        LTRewardVideoAd ad = loadReward("fs_reward");
        assertEquals(430, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        await(() -> events.size() == 3);
        assertEquals("[show, reward true {level=3}, closed]", events.toString());
        await(() -> server.rewards.size() == 1);
        assertEquals("fs_reward", server.rewards.get(0).get("tagid").getAsString());
    }

    @Test
    public void expressDrawShowsItsTemplateViewAndCloses() throws Exception {
        FrameLayout container = container();
        LTDrawAd ad = loadDraw("fs_draw");
        assertTrue(ad.isExpress());
        assertEquals(230, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        clickAndClose((ViewGroup) container.getChildAt(0));
        await(() -> events.size() == 3);
        assertEquals("[show, click, closed]", events.toString());
    }

    @Test
    public void customDrawRendersInTheHostLayoutAndClosesByItsCloseView() throws Exception {
        FrameLayout container = container();
        LTDrawAd ad = loadDraw("fs_draw_custom");
        assertFalse(ad.isExpress());
        ad.setLTAdEventListener(new Events());
        // Showing before a holder is set fails, and this produces the first renderFail in the
        // expected list.
        ad.showAd(container);
        FrameLayout root = new FrameLayout(activity);
        TextView close = new TextView(activity);
        root.addView(close);
        // The holder is set after the failed show and the same ad is shown again, so the failed
        // attempt did not use the ad up.
        ad.setExpressViewHolder(new DrawAdCustomHolder(activity, ad.getDrawAdDataSource()) {
            public ViewGroup getRootView() { return root; }
            public View getCloseView() { return close; }
            public View getShakeView() { return null; }
            // Logs the title and app name from the data source, so the list shows which ad data
            // the holder received.
            public void showAd() { events.add("holder " + dataSource.getTitle() + " / " + dataSource.appName()); }
            public void destroy() { }
        });
        ad.showAd(container);
        // The holder's root becomes the container's first child.
        assertEquals(root, container.getChildAt(0));
        clickAndClose(root, close);
        // Five events are expected: renderFail, the holder entry, show, click and closed. The
        // holder entry comes before show, so the holder renders before the show is reported.
        await(() -> events.size() == 5);
        assertEquals("[renderFail, holder Fission feed / Fission app, show, click, closed]", events.toString());
        // the closed ad is gone, not ready for another show
        assertFalse(ad.isReady());
        // the host-rendered show is reported with the Fission placement
        await(() -> server.reports("3").size() == 2);
        // Index 1 is the second exposure report, the one the await above waited for.
        assertEquals("fs_draw_custom", server.reports("3").get(1).get("o").getAsString());
    }

    @Test
    public void placementWithoutAnAdFailsTheLoadAndShowingNothingFailsTheRender() throws Exception {
        // A no-fill load yields the error text, naming fs_none, instead of an ad.
        assertEquals("204 no fill for fs_none", loadSplash("fs_nofill"));
        LTSplashAd ad = loadSplash("fs_splash");
        // Destroyed before the show, the splash has nothing to render, so only renderFail is
        // expected.
        ad.destroy();
        ad.setLTAdEventListener(new Events());
        ad.showAd(container());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[renderFail]", events.toString());
    }
}
