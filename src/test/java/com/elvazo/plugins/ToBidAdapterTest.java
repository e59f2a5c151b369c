/*
 * Plays the host mediation SDK for the custom adapters. Each adapter is built by class name, given
 * a bidding type and a recording listener, and loaded with a serverExtra map that carries
 * placementId as the console would. Tests check that bid comes before loadSuccess and that shows,
 * rewards and closes follow. They also check that a draw binder renders into a host container and
 * reports each event both through the adapter and through its interaction listener. Finally they
 * check that a missing config, a missing placementId and a show with no ad each fail.
 */
package com.elvazo.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.tobidadapter.views.CustomDataBinder;
import com.windmill.sdk.custom.WMCustomAdapter;
import com.windmill.sdk.custom.WMCustomBannerAdapter;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.custom.WMCustomRewardAdapter;
import com.windmill.sdk.natives.WMNativeAdData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** ToBid's part: it creates the LiteMob custom adapters from their class names, loads with the console's placementId and shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToBidAdapterTest extends PluginTestBase {

    @SuppressWarnings("unchecked")
    private <T extends WMCustomAdapter> T load(String name, String placementId) throws Exception {
        T adapter = (T) Class.forName("com.elvazo.tobidadapter." + name).getDeclaredConstructor().newInstance();
        adapter.biddingType = 1;
        adapter.hostListener = this::heard;
        Map<String, Object> serverExtra = new HashMap<>();
        // A null placement leaves the key out entirely rather than storing null.
        if (placementId != null) serverExtra.put("placementId", placementId);
        int before = host.size();
        adapter.loadAd(activity, new HashMap<>(), serverExtra);
        // Any new event ends the wait, whether it is bid or loadFail.
        await(() -> host.size() > before);
        return adapter;
    }

    @Test
    public void bannerRewardAndDrawBidTheirPricesAndShow() throws Exception {
        WMCustomBannerAdapter banner = load("banner.LTAdBannerToBidAdapter", "banner_home");
        assertTrue(banner.isReady());
        container().addView(banner.getBannerView());
        await(() -> host.contains("show"));
        WMCustomRewardAdapter reward = load("reward.LTAdRewardVideoToBidAdapter", "reward_video");
        reward.showAd(activity, new HashMap<>(), new HashMap<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        await(() -> host.contains("closed"));
        // Trace: the banner gives bid 300, loadSuccess, then show on attach. The reward gives bid
        // 400, loadSuccess, show, the reward granted after the six-second advance, then closed.
        assertEquals("[bid [300.0], loadSuccess, show, bid [400.0], loadSuccess, show, reward [true], closed]", host.toString());

        host.clear();
        WMCustomNativeAdapter draw = load("draw.LTAdDrawToBidAdapter", "draw_express");
        // The draw sends bid and then loadSuccess, and both must be in before its data is read.
        await(() -> host.size() == 2);
        assertEquals("bid [200.0]", host.get(0));
        // ToBid shows the binder in its container and hears its events through the adapter and its listener
        CustomDataBinder ad = (CustomDataBinder) draw.getNativeAdDataList().get(0);
        assertEquals("Draw", ad.getTitle());
        ViewGroup creative = container();
        render(ad, creative);
        await(() -> host.contains("listener show"));
        while (!(creative.getChildAt(0) instanceof TextView)) creative = (ViewGroup) creative.getChildAt(0);
        creative.performClick();
        creative.getChildAt(1).performClick();
        await(() -> host.contains("listener close"));
        // The first two entries are bid and loadSuccess, and each adapter event is followed by its
        // listener twin.
        assertEquals("[show, listener show, click, listener click, closed, listener close]", host.subList(2, host.size()).toString());
    }

    @Test
    public void aSelfRenderedDrawShowsInTheBindersHolder() throws Exception {
        // This placement yields a self-rendered draw, whose holder root is added last to the
        // container.
        WMCustomNativeAdapter draw = load("draw.LTAdDrawToBidAdapter", "taku_draw");
        await(() -> host.size() == 2);
        CustomDataBinder ad = (CustomDataBinder) draw.getNativeAdDataList().get(0);
        assertEquals("Taku native ad", ad.getDesc());
        ViewGroup container = container();
        render(ad, container);
        await(() -> host.contains("listener show"));
        ViewGroup holderRoot = (ViewGroup) container.getChildAt(container.getChildCount() - 1);
        holderRoot.getChildAt(0).performClick();
        await(() -> host.contains("listener click"));
        assertEquals("[show, listener show, click, listener click]", host.subList(2, host.size()).toString());
    }

    /** ToBid shows the binder in its container and hears its events through its listener. */
    private void render(CustomDataBinder ad, ViewGroup container) {
        ad.setInteractionListener(new WMNativeAdData.InteractionListener() {
            public void onAdShow() { host.add("listener show"); }
            public void onAdClick() { host.add("listener click"); }
            public void onAdClose() { host.add("listener close"); }
            public void onAdRenderFail(int code, String message) { host.add("listener renderFail"); }
        });
        ad.render(container);
    }

    @Test
    public void eachFormatsFailureReachesToBidsCallLoadFail() throws Exception {
        // heard would join two arguments with ", ", so this space-joined text means loadFail here
        // gets one argument holding both code and message.
        String noConfig = "loadFail [" + HttpErrorInfo.NO_CONFIG.getCode() + " " + HttpErrorInfo.NO_CONFIG.getMessage() + "]";
        for (String name : new String[]{"banner.LTAdBannerToBidAdapter", "reward.LTAdRewardVideoToBidAdapter", "draw.LTAdDrawToBidAdapter"}) {
            host.clear();
            load(name, "no_such_slot");
            assertEquals(name, noConfig, host.get(0));
        }
        // With no placementId the load fails with code 0, and showing that unloaded ad then gives
        // playError.
        WMCustomRewardAdapter reward = load("reward.LTAdRewardVideoToBidAdapter", null);
        reward.showAd(activity, new HashMap<>(), new HashMap<>());
        // host is not cleared after the loop, so the draw's missing-config failure stays first.
        assertEquals("[" + noConfig + ", loadFail [0 广告位ID不存在], playError [0 广告播放失败，广告对象为空]]", host.toString());
    }
}
