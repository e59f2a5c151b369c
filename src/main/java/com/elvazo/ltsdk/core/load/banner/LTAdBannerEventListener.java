/*
 * Events of a shown banner ad, from show to close.
 */
package com.elvazo.ltsdk.core.load.banner;

public interface LTAdBannerEventListener {
    void onAdShow();

    void onAdClicked();

    void onAdRenderFail(int code, String message);

    void onClosed();
}
