/* Stand-in for the TAKU network SDK's LMBInterstitialListener (an outside ad service's SDK). */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import com.elvazo.ltsdk.core.tp.sdk.api.AdError;

public interface LMBInterstitialListener {
    void onAdClick();
    void onDeeplinkCallback(boolean b);
    void onAdVideoStart();
    void onAdVideoEnd();
    void onAdLoadFail(AdError adError);
    void onAdShow();
    void onAdShowFail(AdError adError);
    void onAdClose();
    void onAdLoaded();
}
