/*
 * Drives interstitial ads from two networks through the interstitial loader inherited from the
 * shared test base. Each test loads a placement, checks its bid price exactly, then shows, clicks
 * and closes the ad. The last test checks that unfilled placements fail their load with a message,
 * and that a second show of one ad fails its render.
 */
package com.elvazo.ltsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** BLK (channel BRUKEN_SDK) and TUIA (channel TUIA_SDK) interstitials through LTAdSdk's interstitial loader. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlkTuiaAdapterTest extends AdapterTestBase {

    @Test
    public void blkInterstitialBidsTheNetworkPriceShowsAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("blk_interstitial");
        // A delta of 0 makes this an exact match, so the bid must be 260.
        assertEquals(260, ad.getEcpm(), 0);
        showClickAndClose(ad);
        assertEquals("blk_interstitial", server.reports("3").get(0).get("o").getAsString());
    }

    @Test
    public void tuiaInterstitialBidsTheNetworkPriceShowsAndCloses() throws Exception {
        LTInterstitialAd ad = loadInterstitial("tuia_interstitial");
        assertEquals(270, ad.getEcpm(), 0);
        showClickAndClose(ad);
    }

    @Test
    public void placementsWithoutAnAdFailTheLoadAndAnAdShowsOnce() throws Exception {
        // On a failed load the loader yields the error text instead of an ad. The text names
        // blk_none, not the placement name passed in.
        assertEquals("204 no fill for blk_none", loadInterstitial("blk_nofill"));
        assertEquals("204 no fill for ta_none", loadInterstitial("tuia_nofill"));
        LTInterstitialAd ad = loadInterstitial("tuia_interstitial");
        ad.setLTAdEventListener(new Events());
        ad.showAd(activity);
        // The repeated show on the same ad is what produces renderFail; the first show gives show.
        ad.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, renderFail]", events.toString());
    }
}
