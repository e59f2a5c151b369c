/* Stand-in for the TAKU network SDK's LMBNativeAdListener (an outside ad service's SDK). */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import com.elvazo.ltsdk.core.tp.sdk.api.AdError;

public interface LMBNativeAdListener {
    void onAdClick();
    void onDeeplinkCallback(boolean b);
    void onShowFailed(AdError adError);
    void onAdClosed();
    void onAdShow();
}
