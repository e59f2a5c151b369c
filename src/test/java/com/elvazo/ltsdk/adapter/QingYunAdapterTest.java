/*
 * Covers the QingYun network's splash, reward video and interstitial through the shared loaders.
 * The splash expects no skip event, only show, click and closed. The reward is ended by clicking
 * the second child of the topmost content view. The no-fill test also checks that a destroyed
 * splash reports only a render failure.
 */
package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.splash.LTSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** QingYun (channel QINGYUN_SDK) through LTAdSdk: splash and reward video, on the activity on top. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QingYunAdapterTest extends AdapterTestBase {

    @Test
    public void splashBidsTheNetworkPriceShowsAndCloses() throws Exception {
        FrameLayout container = container();
        LTSplashAd ad = loadSplash("qy_splash");
        assertEquals(330, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        clickAndClose((ViewGroup) container.getChildAt(0));
        await(() -> events.size() == 3);
        // Three events are expected: this splash reports no skip, unlike the splashes that add
        // skip before closed.
        assertEquals("[show, click, closed]", events.toString());
        // The exposure report is read right after the events, with no await.
        assertEquals("qy_splash", server.reports("3").get(0).get("o").getAsString());
    }

    @Test
    public void rewardVideoWatchedToTheEndIsVerified() throws Exception {
        LTRewardVideoAd ad = loadReward("qy_reward");
        assertEquals(410, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        await(() -> events.size() == 3);
        assertEquals("[show, reward true {level=3}, closed]", events.toString());
    }

    @Test
    public void placementWithoutAnAdFailsTheLoadAndShowingNothingFailsTheRender() throws Exception {
        // A no-fill load yields the error text naming qy_none.
        assertEquals("204 no fill for qy_none", loadSplash("qy_nofill"));
        LTSplashAd ad = loadSplash("qy_splash");
        ad.setLTAdEventListener(new Events());
        ad.destroy();
        ad.showAd(container());
        // Drains the main looper so the render failure reaches the listener before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[renderFail]", events.toString());
    }

    @Test
    public void interstitialShowsOverTheActivityAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("qy_interstitial");
        assertEquals(300, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }
}
