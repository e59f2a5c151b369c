/*
 * Runs one ad network's adapter through the SDK's loaders, with AdapterTestBase supplying the
 * server, the initialized SDK and the load and click helpers. Each test loads a slot configured
 * for that network, checks the bid and then compares the logged display events in order.
 */
package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.splash.LTSplashAd;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** ADGAIN (channel ADGAIN_SDK) through the SDK's loaders, on the ADGAIN SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdGainAdapterTest extends AdapterTestBase {

    @Test
    public void splashShowsClicksAndIsSkippedOrCloses() throws Exception {
        // showAd(null) fails with renderFail before any show; the container then shows the ad, and
        // clicking its close control logs skip rather than closed.
        LTSplashAd ad = loadSplash("adgain_splash");
        assertEquals(320, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(null);
        FrameLayout container = container();
        ad.showAd(container);
        clickAndClose(container);
        assertEquals("[renderFail, show, click, skip]", events.toString());
        // not skipped, the splash closes by itself when its display time ends
        events.clear();
        ad = loadSplash("adgain_splash");
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        // A freshly loaded splash that is not touched closes after six seconds of looper time,
        // with no skip logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("[show, closed]", events.toString());
        // A no-fill slot makes loadSplash return the failure text, since T is inferred as Object
        // in this call.
        assertEquals("204 no fill for gt_none", loadSplash("adgain_nofill"));
    }

    @Test
    public void drawNeedsAHolderAndRendersInIt() throws Exception {
        LTDrawAd ad = loadDraw("adgain_draw");
        assertFalse(ad.isExpress());
        assertEquals("AdGain feed", ad.getDrawAdDataSource().getTitle());
        ad.setLTAdEventListener(new Events());
        FrameLayout container = container();
        // Showing before any holder is set fails with renderFail.
        ad.showAd(container);
        FrameLayout root = new FrameLayout(activity);
        // This holder has no close view, and its showAd logs the ad's description.
        ad.setExpressViewHolder(new DrawAdCustomHolder(activity, ad.getDrawAdDataSource()) {
            public ViewGroup getRootView() { return root; }
            public View getCloseView() { return null; }
            public View getShakeView() { return null; }
            public void showAd() { events.add("holder " + dataSource.getDesc()); }
            public void destroy() { }
        });
        ad.showAd(container);
        // click waits for this slot's exposure report before clicking the holder's root.
        click(root);
        assertEquals("[renderFail, show, holder AdGain native ad, click]", events.toString());
    }

    @Test
    public void rewardVideoRewardsAtItsEnd() throws Exception {
        LTRewardVideoAd ad = loadReward("adgain_reward");
        assertEquals(380, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        // The close click ends the video; the reward callback, with the slot's ext, comes after
        // the click and before closed.
        clickAndClose(activity.findViewById(android.R.id.content));
        assertEquals("[show, click, reward true {level=3}, closed]", events.toString());
    }

    @Test
    public void interstitialShowsOverTheActivityAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("adgain_interstitial");
        assertEquals(280, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }
}
