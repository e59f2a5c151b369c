/*
 * Events of a shown draw ad, from show to close.
 */
package com.elvazo.ltsdk.core.load.draw;

public interface LTAdDrawNativeEventListener {
    void onAdShow();

    void onAdClicked();

    void onAdRenderFail(int code, String message);

    void onClosed();
}
