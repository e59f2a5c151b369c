package com.zaltabex.module_host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's banner: the app starts the ad SDK (BaseApplication, with the stand-in ad server up), and the main
 * screen loads the banner through it into its banner container.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityBannerTest {
    @Test
    public void mainScreenShowsTheBannerFromTheAdServer() throws Exception {
        MmkvUtils.save("privacyDialogIsShow", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout banner = activity.adBannerView();
        for (int i = 0; i < 500 && banner.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ViewGroup creative = (ViewGroup) banner.getChildAt(0);
        assertEquals("Banner\nLiteMob banner ad", ((TextView) creative.getChildAt(0)).getText().toString());
    }
}
