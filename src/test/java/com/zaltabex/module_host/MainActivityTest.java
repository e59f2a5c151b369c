/*
 * Starts MainActivity from the package's launch intent as a new user. It opens one consent link,
 * accepts the prompt, then taps each of the four tabs by its title text. Each tap must select the
 * matching ViewPager page and show a resumed fragment of the expected class. find searches the
 * indicator's views for a title, and clickable climbs from that text to the view that handles the
 * tap.
 */
package com.zaltabex.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_host.fragment.HomeFragment;
import com.zaltabex.module_host.fragment.MathFragment;
import com.zaltabex.module_host.fragment.SpellFragment;
import com.zaltabex.module_user.mine.ComposeMineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensFourTabsAndEachTapShowsItsPage() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // a new user is asked for consent first: the prompt's links open the agreements, 同意 saves it
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = consent.findViewById(android.R.id.message);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[1].onClick(message);
        assertEquals(PrivacyWebActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Tapping 同意 saves privacyDialogIsShow; the idle lets the click's work run before the flag
        // is read.
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MmkvUtils.get("privacyDialogIsShow", false));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        String[] titles = {"英语思维", "数学思维", "斑马拼音", "我的"};
        Class<?>[] pages = {HomeFragment.class, MathFragment.class, SpellFragment.class, ComposeMineFragment.class};
        // Tabs are tapped from last to first, so every tap moves away from the page shown at
        // launch; tapping 英语思维 first could pass with no change at all.
        for (int i = titles.length - 1; i >= 0; i--) {
            View tab = clickable(find(activity.findViewById(R.id.magicIndicator), titles[i]));
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // The page is found by class among the fragment manager's fragments; a missing page
            // gives null, and assertNotNull names the tab.
            Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(pages[i]::isInstance).findFirst().orElse(null);
            assertNotNull(titles[i], page);
            assertTrue(titles[i], page.isResumed() && page.getView().isShown());
        }
    }

    private static View find(View view, String text) {
        // contentEquals compares any CharSequence, so a styled title still matches. The search is
        // depth-first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        // The indicator's title text may have no click listener itself, so the climb ends at the
        // first ancestor that has one; the test expects such an ancestor to exist.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
