/*
 * Tracks the activity last resumed through app-wide lifecycle callbacks and hands it out via
 * currentActivity. The reference is weak, so the tracker keeps no activity alive, and it is
 * cleared when that same activity is destroyed; the other callbacks do nothing.
 */
package com.elvazo.ltsdk.core.lifecycle.imp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Keeps the activity last resumed, for adapters whose network needs one; registered by LTAdSdk.init. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private static boolean registered;

    public static synchronized void register(Application app) {
        // The flag keeps a repeated register from adding the callbacks twice.
        if (!registered) {
            registered = true;
            app.registerActivityLifecycleCallbacks(INSTANCE);
        }
    }

    public static Activity currentActivity() {
        return top.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears it; destroying an older one behind it leaves the top as
        // it is.
        if (top.get() == activity) top = new WeakReference<>(null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}
