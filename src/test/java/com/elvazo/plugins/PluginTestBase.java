/*
 * Gives each test a new local AdServer, an LTAdSdk pointed at it through the ltsdk.server system
 * property and initialised with app id 10001, and an empty host list. heard is the listener that
 * the plug-ins' host fields call. await polls while running the main looper so that posted
 * callbacks can land.
 */
package com.elvazo.plugins;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.elvazo.adserver.AdServer;
import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.interfaces.listener.SdkInitListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The ad server stand-in and an inited LTAdSdk for the plug-in tests; host holds what the host SDK heard. */
public abstract class PluginTestBase {
    protected AdServer server;
    protected Activity activity;
    /**
     * host is a CopyOnWriteArrayList and lastArgs is volatile, so entries written on other threads
     * are seen by await's polling.
     */
    protected final List<String> host = new CopyOnWriteArrayList<>();
    protected volatile Object[] lastArgs;
    private String setting;

    @Before
    public void setUp() throws Exception {
        server = new AdServer().start();
        // The old value is kept, as "" when unset, so that tearDown can restore it.
        setting = System.getProperty("ltsdk.server", "");
        System.setProperty("ltsdk.server", server.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LTAdSdk.getInstance().init(RuntimeEnvironment.getApplication(), "10001", null, null, new SdkInitListener() {
            public void onSdkInitSuccess() { host.add("init"); }
            public void onSdkInitFailed(int code, String message) { host.add("initFail"); }
        });
        await(() -> host.contains("init"));
        // Drops the init entry so that each test starts with an empty list.
        host.clear();
    }

    @After
    public void tearDown() {
        server.stop();
        System.setProperty("ltsdk.server", setting);
    }

    /** Records an event the plug-in sent to its host SDK, with its values. */
    protected void heard(String event, Object... args) {
        lastArgs = args;
        // heard("loadSuccess", 300.0) adds "loadSuccess [300.0]", and an event with no arguments
        // adds its name alone.
        host.add(event + (args.length == 0 ? "" : " " + Arrays.toString(args)));
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds in all, running posted main-looper
        // work each round.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        // Replaces the activity's content, so each call gives a new container that is attached to
        // the activity.
        activity.setContentView(container);
        return container;
    }
}
