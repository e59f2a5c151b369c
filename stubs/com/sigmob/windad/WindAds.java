/* Stand-in for the Sigmob (windad) SDK's entry: init checks the app id, start readies the ads. */
package com.sigmob.windad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class WindAds {
    private static final WindAds ADS = new WindAds();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private WindAdOptions options;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(WindAdError error);
    }

    public static WindAds sharedAds() {
        return ADS;
    }

    public void init(Context context, WindAdOptions options, OnInitializationListener listener) {
        this.options = options;
        MAIN.post(() -> {
            if (options.appId == null || options.appId.isEmpty()) listener.onInitializationFail("appId is empty");
            else listener.onInitializationSuccess();
        });
    }

    public void start(OnStartListener listener) {
        MAIN.post(() -> {
            if (options == null) listener.onStartFailed(new WindAdError(600100, "not initialised"));
            else listener.onStartSuccess();
        });
    }
}
