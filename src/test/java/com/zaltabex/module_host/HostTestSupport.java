package com.zaltabex.module_host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the module_host tests. */
public final class HostTestSupport {
    /** Players created by the screens, newest last. */
    public static final List<ShadowMediaPlayer> PLAYERS = new ArrayList<>();

    private HostTestSupport() {
    }

    /** Every sound (raw resource or address) is known to the media shadow and lasts one second. */
    public static void registerMedia() {
        PLAYERS.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> PLAYERS.add(shadow));
    }

    /** Starts MainActivity as the launcher does and taps tab index; returns that tab's page. */
    public static <F extends Fragment> View openTab(int index, Class<F> page) {
        MmkvUtils.save("privacyDialogIsShow", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.binding.magicIndicator.getNavigator()).getChildAt(index).performClick();
        idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.requireView();
            }
        }
        throw new AssertionError(page + " not shown");
    }

    /** Taps the view and returns the activity it started (null if none). */
    public static Intent tap(View root, int id) {
        root.findViewById(id).performClick();
        idle(100);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen that the intent names, as Android does. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle(100);
        return activity;
    }

    /** Text of the latest toast (ToastUtils shows it in its own view). */
    public static String toastText() {
        idle(100);
        return ((android.widget.TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).findViewById(android.R.id.message)).getText().toString();
    }

    /** Draws the view once, as the screen does: Compose lays out content that changed while drawing. */
    public static View drawn(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return view;
    }

    public static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
