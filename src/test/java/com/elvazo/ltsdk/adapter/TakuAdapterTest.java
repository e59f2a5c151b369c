/*
 * Runs banner, draw, reward video and interstitial loads for the TAKU channel through the SDK. It
 * checks each price and the ordered events the shared listener records. The banner case also shows
 * that a failed show into no container does not use up the ad, and that the banner's report
 * reaches the server.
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

/** TAKU (channel TAKU_SDK) through the SDK's loaders, on the TAKU SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TakuAdapterTest extends AdapterTestBase {

    @Test
    public void bannerWinsOverANoFillShowsClicksAndCloses() throws Exception {
        LTBannerAd ad = loadBanner("taku_banner");
        assertEquals(260, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        // With no container the render fails at once, and the same ad still shows in the real
        // container below, giving the order renderFail, show, click, closed.
        ad.showAd(null);
        FrameLayout container = container();
        ad.showAd(container);
        clickAndClose(container);
        assertEquals("[renderFail, show, click, closed]", events.toString());
        // The report is sent asynchronously, so the test waits for the kind-"6" entry before
        // reading its placement field.
        await(() -> server.reports("6").size() == 1);
        assertEquals("tk_banner", server.reports("6").get(0).get("o").getAsString());
    }

    @Test
    public void drawRendersInTheHostsHolder() throws Exception {
        LTDrawAd ad = loadDraw("taku_draw");
        assertFalse(ad.isExpress());
        assertEquals("Taku feed", ad.getDrawAdDataSource().getTitle());
        FrameLayout root = new FrameLayout(activity);
        View close = new View(activity);
        root.addView(close);
        // Unlike the other draw test, show is heard here before the holder's showAd, and the
        // holder records the description rather than the title.
        ad.setExpressViewHolder(new DrawAdCustomHolder(activity, ad.getDrawAdDataSource()) {
            public ViewGroup getRootView() { return root; }
            public View getCloseView() { return close; }
            public View getShakeView() { return null; }
            public void showAd() { events.add("holder " + dataSource.getDesc()); }
            public void destroy() { }
        });
        ad.setLTAdEventListener(new Events());
        ad.showAd(container());
        // The close view tapped is the one the holder exposes through getCloseView, and that tap
        // yields closed.
        clickAndClose(root, close);
        assertEquals("[show, holder Taku native ad, click, closed]", events.toString());
    }

    @Test
    public void rewardVideoRewardsAtItsEndAndANoFillFails() throws Exception {
        LTRewardVideoAd ad = loadReward("taku_reward");
        assertEquals(410, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        // The reward view lives under the content frame, and the reward, with its level=3 extra,
        // is granted before closed.
        clickAndClose(activity.findViewById(android.R.id.content));
        assertEquals("[show, click, reward true {level=3}, closed]", events.toString());
        // A placement without fill returns the failure text, which is code 204 with the network
        // placement id.
        assertEquals("204 no fill for tk_none", loadReward("taku_nofill"));
    }

    @Test
    public void interstitialShowsOverTheActivityAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("taku_interstitial");
        assertEquals(270, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }
}
