/*
 * Runs the ptg network's banner, draw, interstitial and reward video through the shared loaders,
 * checking exact bid prices and event order without awaiting. The draw loads as an express
 * template and shows straight into its container. The last test checks a no-fill reward load, and
 * that a destroyed reward ad fails its render.
 */
package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ptg (channel FANWEI_SDK, "FANCY_SDK") through the SDK's loaders, on the FANCY SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PtgAdapterTest extends AdapterTestBase {

    @Test
    public void bannerBidsTheNetworkPriceShowsClicksAndCloses() throws Exception {
        LTBannerAd ad = loadBanner("ptg_banner");
        assertEquals(260, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        FrameLayout container = container();
        ad.showAd(container);
        clickAndClose(container);
        assertEquals("[show, click, closed]", events.toString());
        // The exposure report under key 3 carries the placement in field o, and it is read without
        // waiting.
        assertEquals("ptg_banner", server.reports("3").get(0).get("o").getAsString());
    }

    @Test
    public void drawShowsItsTemplateView() throws Exception {
        LTDrawAd ad = loadDraw("ptg_draw");
        assertEquals(230, ad.getEcpm(), 0);
        // The ad is express, so no holder is set before showAd.
        assertTrue(ad.isExpress());
        ad.setLTAdEventListener(new Events());
        FrameLayout container = container();
        ad.showAd(container);
        clickAndClose(container);
        assertEquals("[show, click, closed]", events.toString());
    }

    @Test
    public void interstitialBidsShowsOnTheActivityAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("ptg_interstitial");
        assertEquals(280, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }

    @Test
    public void rewardVideoWatchedToTheEndIsVerified() throws Exception {
        LTRewardVideoAd ad = loadReward("ptg_reward");
        assertEquals(390, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        // Clicking the activity content directly gives a click event before the reward.
        clickAndClose(activity.findViewById(android.R.id.content));
        assertEquals("[show, click, reward true {level=3}, closed]", events.toString());
    }

    @Test
    public void placementWithoutAnAdFailsTheLoadAndShowingNothingFailsTheRender() throws Exception {
        // A no-fill reward load yields the error text naming ptg_none, not an ad.
        assertEquals("204 no fill for ptg_none", loadReward("ptg_nofill"));
        LTRewardVideoAd ad = loadReward("ptg_reward");
        ad.setLTAdEventListener(new Events());
        // Here the listener is set before destroy, and the destroyed ad still reports only
        // renderFail.
        ad.destroy();
        ad.showAd(activity);
        // Drains the main looper so the failure reaches the listener before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[renderFail]", events.toString());
    }
}
