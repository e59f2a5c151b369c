/*
 * Covers the MeiShu network's banner, draw, reward video and interstitial through the shared
 * loaders. These tests compare the event list right after the click without awaiting, so the
 * events must already be in the list when the click helpers return. The draw test needs a
 * DrawAdCustomHolder: its first show fails, and the show after the holder is set renders into the
 * holder's root.
 */
package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** MEISHU (channel MEISHU_SDK) through the SDK's loaders, on the MEISHU SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeiShuAdapterTest extends AdapterTestBase {

    @Test
    public void bannerShowsClicksAndCloses() throws Exception {
        LTBannerAd ad = loadBanner("meishu_banner");
        assertEquals(240, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        FrameLayout container = container();
        ad.showAd(container);
        clickAndClose(container);
        assertEquals("[show, click, closed]", events.toString());
    }

    @Test
    public void drawOutbidsTakuNeedsAHolderAndANoFillFails() throws Exception {
        LTDrawAd ad = loadDraw("meishu_draw");
        assertEquals(290, ad.getEcpm(), 0);
        assertFalse(ad.isExpress());
        // The draw data source exposes the feed title before any show.
        assertEquals("MeiShu feed", ad.getDrawAdDataSource().getTitle());
        ad.setLTAdEventListener(new Events());
        FrameLayout container = container();
        // No holder is set yet, so this show yields renderFail.
        ad.showAd(container);
        FrameLayout root = new FrameLayout(activity);
        ad.setExpressViewHolder(new DrawAdCustomHolder(activity, ad.getDrawAdDataSource()) {
            public ViewGroup getRootView() { return root; }
            // No close view is given, so the test only clicks and no closed event is expected.
            public View getCloseView() { return null; }
            public View getShakeView() { return null; }
            public void showAd() { events.add("holder " + dataSource.getDesc()); }
            public void destroy() { }
        });
        ad.showAd(container);
        // Clicks the first child placed in the holder's root, not the root itself.
        click(root.getChildAt(0));
        assertEquals("[renderFail, show, holder MeiShu feed ad, click]", events.toString());
        // A no-fill draw load yields the error text naming ms_none.
        assertEquals("204 no fill for ms_none", loadDraw("meishu_nofill"));
    }

    @Test
    public void rewardVideoRewardsWhenClosedAfterWatching() throws Exception {
        LTRewardVideoAd ad = loadReward("meishu_reward");
        assertEquals(360, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        // Clicking the activity content yields click, then the reward, then closed.
        clickAndClose(activity.findViewById(android.R.id.content));
        assertEquals("[show, click, reward true {level=3}, closed]", events.toString());
    }

    @Test
    public void interstitialShowsOverTheActivityAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("meishu_interstitial");
        assertEquals(290, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }
}
