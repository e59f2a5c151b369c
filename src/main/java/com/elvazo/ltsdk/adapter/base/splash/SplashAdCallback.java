/*
 * Callback through which a splash adapter reports its load result or failure.
 */
package com.elvazo.ltsdk.adapter.base.splash;

public interface SplashAdCallback {
    void onLoaded(BaseSplashAdapter ad);

    void onFail(int code, String message);
}
