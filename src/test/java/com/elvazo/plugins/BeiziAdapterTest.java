/*
 * Plays the host mediation SDK for the custom native adapter. It builds the adapter by class name,
 * sets the bidding type and a listener that records into host, loads, and then drives the ad entry
 * handed back. The draw test binds an app-made root container that holds its own title view,
 * renders and taps it, and checks that the adapter's show and click interleave with the app
 * listener's events. The failure test checks that the missing-config error arrives as the failed
 * event.
 */
package com.elvazo.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.elvazo.ltsdk.core.http.HttpErrorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import xyz.adscope.amps.ad.unified.adapter.AMPSUnifiedNativeAdapter;
import xyz.adscope.amps.ad.unified.inter.AMPSBaseTransformEntry;
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedAdEventListener;
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedRootContainer;

/** Beizi's part: it creates the LiteMob custom native adapter from its class name, loads, binds the app's layout and renders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BeiziAdapterTest extends PluginTestBase {

    private void load(String placementId) throws Exception {
        // The adapter is built through its no-argument constructor by name, the way the host finds
        // it.
        AMPSUnifiedNativeAdapter adapter = (AMPSUnifiedNativeAdapter) Class.forName("com.elvazo.beiziadapter.unified.LTUnifiedNativeAdapter")
                .getDeclaredConstructor().newInstance();
        adapter.biddingType = 1;
        adapter.hostListener = this::heard;
        adapter.loadAd(activity, placementId);
        // Returns on the first event of any kind, whether success or failure.
        await(() -> !host.isEmpty());
    }

    @Test
    public void drawAdRendersIntoTheAppsContainerWithItsPrice() throws Exception {
        load("draw_feed");
        // The load event's first argument is the list of loaded entries, and the first entry is
        // the draw ad.
        AMPSBaseTransformEntry ad = (AMPSBaseTransformEntry) ((List<?>) lastArgs[0]).get(0);
        assertEquals(200, ad.getECPM());
        // the app draws the ad's texts in its own layout inside the AMPS container
        AMPSUnifiedRootContainer root = new AMPSUnifiedRootContainer(activity);
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        root.addView(title);
        container().addView(root);
        ad.setAdEventListener(new AMPSUnifiedAdEventListener() {
            public void onADExposed() { host.add("exposed"); }
            public void onADExposeError(int code, String msg) { host.add("exposeError"); }
            public void onADClicked() { host.add("clicked"); }
        });
        ad.bindAdToRootContainer(activity, root, new ArrayList<>(), new ArrayList<>());
        ad.render();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Draw", title.getText().toString());
        // Render adds one view after the app's title, at index 1, and that view takes the tap
        // below.
        assertTrue(root.getParent() != null && root.getChildCount() == 2);
        root.getChildAt(1).performClick();
        await(() -> host.contains("clicked"));
        // Index 0 is the load event. Each of the adapter's show and click comes just before the
        // matching app listener event.
        assertEquals("[show, exposed, click, clicked]", host.subList(1, 5).toString());
    }

    @Test
    public void loadFailureReachesBeizisOnAdFailed() throws Exception {
        load("no_such_slot");
        // The error's code and message become the two arguments of failed.
        assertEquals("[failed [" + HttpErrorInfo.NO_CONFIG.getCode() + ", " + HttpErrorInfo.NO_CONFIG.getMessage() + "]]", host.toString());
    }
}
