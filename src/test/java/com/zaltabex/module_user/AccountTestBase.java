/*
 * Base class for the account-screen tests, run against an AccountServer on the local host. Before
 * each test it starts the server if none exists, points both base URLs at it, and resets the
 * request model's cached service and tokens. It also clears the stored user and the logout flag,
 * then registers the test with EventBus. Every EventEntity posted during a test adds its code to
 * events in order, and the subclasses assert on that list. await and awaitToast poll the main
 * looper until a screen reaches the expected state; type and click drive views by id.
 */
package com.zaltabex.module_user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.model.RequestInfoModel;
import com.zaltabex.server.AccountServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the account screens against the account server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTestBase {
    /**
     * Static, so one server serves every test of every subclass in the run.
     */
    protected static AccountServer server;
    protected final List<Object> events = new ArrayList<>();

    @Before
    public void startServer() {
        if (server == null) server = AccountServer.start();
        AppConfigInfo.BASE_DEBUG_URL = server.url();
        AppConfigInfo.BASE_RELEASE_URL = server.url();
        // Reset so that each test starts with no cached service, no visitor token, no bind token
        // and no signed-in user.
        RequestInfoModel.apiService = null;
        RequestInfoModel.visitorToken = "";
        RequestInfoModel.bindUserToken = "";
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        MmkvUtils.save(RequestInfoModel.LOGIN_OUT, false);
        // Paired with unregister after each test, so a finished test instance stops collecting
        // events.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventEntity event) {
        // Only the event code is kept, so tests compare against EventBusConstants values.
        events.add(event.getCode());
    }

    /** Lets the network thread and the main looper run until the condition holds (5 s at most). */
    protected static void await(BooleanSupplier condition) {
        // Polls every 10 ms for up to 5 s. The last idle after the loop runs callbacks posted
        // after the final check. On timeout, the message carries the latest toast text, which
        // usually says why the screen refused.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked so callers need not declare it.
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out; last toast: " + (ShadowToast.getLatestToast() == null ? null : textOf(ShadowToast.getLatestToast().getView())),
                condition.getAsBoolean());
    }

    /** ToastUtils shows its text in a view of its own. */
    protected static void awaitToast(String text) {
        await(() -> ShadowToast.getLatestToast() != null && text.equals(textOf(ShadowToast.getLatestToast().getView())));
    }

    /**
     * Depth-first search that returns the text of the first TextView found. It returns null if
     * there is none; a null view is not an instance of either type, so it also gives null.
     */
    private static CharSequence textOf(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CharSequence text = textOf(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
