/*
 * Events of a shown splash, from show through skip or close.
 */
package com.elvazo.ltsdk.core.load.splash;

public interface LTAdSplashEventListener {
    void onAdShow();

    void onAdClicked();

    void onAdRenderFail(int code, String message);

    void onClosed();

    void onAdSkip();
}
