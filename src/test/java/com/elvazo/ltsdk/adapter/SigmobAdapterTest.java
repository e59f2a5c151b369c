/*
 * Drives each ad format of one network through the SDK's loaders and checks three things per
 * format: the eCPM the load reports, the ordered names the shared Events listener appends to
 * events, and, for splash and reward, what the local server received. Each test loads a named test
 * placement, attaches Events, shows the ad into a fresh container or the activity, and taps the
 * views the ad placed. It then awaits the expected events, because the callbacks arrive later on
 * the main looper.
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
import org.robolectric.annotation.Config;

/** Sigmob (channel SIGMOB_SDK) through LTAdSdk: its init chain, then each format's adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SigmobAdapterTest extends AdapterTestBase {

    @Test
    public void splashBidsTheNetworkPriceShowsSkipsAndCloses() throws Exception {
        FrameLayout container = container();
        LTSplashAd ad = loadSplash("sigmob_splash");
        // The 0 delta demands the exact price, 380, that this placement's load carries.
        assertEquals(380, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        // The splash sits as the container's first child. The expected list shows that closing a
        // splash arrives as skip followed by closed, not as closed alone.
        clickAndClose((ViewGroup) container.getChildAt(0));
        await(() -> events.size() == 4);
        assertEquals("[show, click, skip, closed]", events.toString());
        // Reports are kept by kind, and the first report of kind "3" must name the network
        // placement in its "o" field.
        assertEquals("sig_splash", server.reports("3").get(0).get("o").getAsString());
    }

    @Test
    public void selfRenderDrawBindsTheHostsHolder() throws Exception {
        FrameLayout container = container();
        LTDrawAd ad = loadDraw("sigmob_draw");
        // The ad is not express, so the SDK renders nothing itself and the holder set below
        // supplies the views.
        assertFalse(ad.isExpress());
        DrawAdDataSource data = ad.getDrawAdDataSource();
        assertEquals("Sigmob feed ad", data.getDesc());
        FrameLayout root = new FrameLayout(activity);
        ad.setExpressViewHolder(new DrawAdCustomHolder(activity, data) {
            public ViewGroup getRootView() { return root; }
            public View getCloseView() { return null; }
            public View getShakeView() { return null; }
            // The holder records the data source's title, so the expected "holder Sigmob" also
            // checks that the title differs from the description read above.
            public void showAd() { events.add("holder " + dataSource.getTitle()); }
            public void destroy() { }
        });
        ad.setLTAdEventListener(new Events());
        ad.showAd(container);
        // Runs posted work so that the holder has shown before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        click(root);
        assertEquals("[holder Sigmob, show, click]", events.toString());
        // The holder's root, not a view made by the ad, is what ends up in the container.
        assertEquals(root, container.getChildAt(0));
    }

    @Test
    public void rewardVideoWatchedToTheEndIsVerified() throws Exception {
        FrameLayout container = container();
        LTRewardVideoAd ad = loadReward("sigmob_reward");
        assertEquals(450, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        await(() -> events.size() == 3);
        assertEquals("[show, reward true {level=3}, closed]", events.toString());
        // The reward is also reported to the server, so the test waits for exactly one entry
        // there.
        await(() -> server.rewards.size() == 1);
    }

    @Test
    public void placementWithoutAnAdFailsTheLoadAndShowingNothingFailsTheRender() throws Exception {
        FrameLayout container = container();
        // A placement with no fill makes the load give back the failure text, which is code 204
        // with the network placement id.
        assertEquals("204 no fill for sig_none", loadReward("sigmob_nofill"));
        LTRewardVideoAd ad = loadReward("sigmob_reward");
        ad.setLTAdEventListener(new Events());
        // The ad is destroyed before showing, so the show has nothing to render and only
        // renderFail is heard.
        ad.destroy();
        ad.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[renderFail]", events.toString());
    }

    @Test
    public void interstitialShowsOverTheActivityAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("sigmob_interstitial");
        assertEquals(340, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }
}
