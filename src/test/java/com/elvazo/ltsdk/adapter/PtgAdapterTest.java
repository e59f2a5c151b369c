package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdBase;
import com.elvazo.ltsdk.adapter.base.interstitial.InterstitialAdListener;
import com.elvazo.ltsdk.adapter.imp.ptg.InterstitialAdapter;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.bean.response.Config.MediaSiteBean;
import com.elvazo.ltsdk.core.load.banner.LTBannerAd;
import com.elvazo.ltsdk.core.load.draw.LTDrawAd;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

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
        assertEquals("ptg_banner", server.reports("3").get(0).get("o").getAsString());
    }

    @Test
    public void drawShowsItsTemplateView() throws Exception {
        LTDrawAd ad = loadDraw("ptg_draw");
        assertEquals(230, ad.getEcpm(), 0);
        assertTrue(ad.isExpress());
        ad.setLTAdEventListener(new Events());
        FrameLayout container = container();
        ad.showAd(container);
        clickAndClose(container);
        assertEquals("[show, click, closed]", events.toString());
    }

    /** As InterstitialAdLoader.loadAdFanWei starts it. */
    @Test
    public void interstitialLoadsShowsOnTheActivityAndCloses() throws Exception {
        MediaSiteBean site = null;
        for (MediaSiteBean m : LTAdSdk.getInstance().getConfig().getMediaSite()) {
            if (m.getMediaSiteId().equals("ptg_interstitial")) site = m;
        }
        LTAdSlot s = slot("ptg_interstitial");
        s.getBuilder().setMediaNetworkAdId(site.getConcatList().get(0).getUpstreamSiteId());
        InterstitialAdapter ia = new InterstitialAdapter(activity, s, new ConfigModel(site), site.getConcatList().get(0));
        Object[] loaded = new Object[1];
        ia.callback = new InterstitialAdListener() {
            public void onLoaded(InterstitialAdBase ad) { loaded[0] = ad; }
            public void onFail(int code, String message) { loaded[0] = code + " " + message; }
        };
        ia.startBidding();
        await(() -> loaded[0] != null);
        assertEquals(ia, loaded[0]);
        assertEquals(280, ia.getEcpm(), 0);
        ia.setLTAdEventListener(new Events());
        ia.showAd(activity);
        clickAndClose(activity.findViewById(android.R.id.content));
        assertEquals("[show, click, closed]", events.toString());
    }

    @Test
    public void rewardVideoWatchedToTheEndIsVerified() throws Exception {
        LTRewardVideoAd ad = loadReward("ptg_reward");
        assertEquals(390, ad.getEcpm(), 0);
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        clickAndClose(activity.findViewById(android.R.id.content));
        assertEquals("[show, click, reward true {level=3}, closed]", events.toString());
    }

    @Test
    public void placementWithoutAnAdFailsTheLoadAndShowingNothingFailsTheRender() throws Exception {
        assertEquals("204 no fill for ptg_none", loadReward("ptg_nofill"));
        LTRewardVideoAd ad = loadReward("ptg_reward");
        ad.setLTAdEventListener(new Events());
        ad.destroy();
        ad.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[renderFail]", events.toString());
    }
}
