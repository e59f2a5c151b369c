/*
 * Events of a shown interstitial, from show to close.
 */
package com.elvazo.ltsdk.core.load.interstitial;

public interface LTAdInterstitialEventListener {
    void onAdShow();

    void onAdClicked();

    void onAdRenderFail(int code, String message);

    void onClosed();
}
