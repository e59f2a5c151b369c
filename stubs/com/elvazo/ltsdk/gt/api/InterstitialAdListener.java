/* Stand-in for the ADGAIN network SDK's interstitial ad listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.gt.api;

public interface InterstitialAdListener {
    void onAdLoadSuccess();
    void onAdShow();
    void onAdClick();
    void onAdClosed();
    void onAdLoadError(AdError adError);
    void onAdShowError(AdError adError);
}
