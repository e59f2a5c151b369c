/*
 * Stand-in for the FG network SDK's entry (an outside ad service's SDK): init keeps the app's
 * config, start answers on the main thread (an app id is all it needs), and the ad manager loads
 * the placements' ads from the stand-in ad service.
 */
package com.elvazo.ltadsdk;

import android.app.Application;

import com.elvazo.adserver.NetworkFill;
import com.elvazo.ltadsdk.api.SYAdInitConfig;

public final class SYAdSdk {
    private static SYAdInitConfig config;
    private static final SYAdManager MANAGER = new SYAdManager();

    public interface StartListener {
        void onStartSuccess();

        void onStartFailed(int code, String message);
    }

    public static void init(Application application, SYAdInitConfig initConfig) {
        config = initConfig;
    }

    public static void start(StartListener listener) {
        SYAdInitConfig c = config;
        NetworkFill.later(() -> {
            if (c == null || c.appId == null || c.appId.isEmpty()) listener.onStartFailed(4000, "appId is empty");
            else listener.onStartSuccess();
        });
    }

    public static SYAdManager getAdManger() {
        return MANAGER;
    }
}
