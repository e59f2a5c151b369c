/* Stand-in for the ADGAIN network SDK's splash ad listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.gt.api;

public interface SplashAdListener {
    void onAdLoadSuccess();
    void onAdCacheSuccess();
    void onSplashAdShow();
    void onSplashAdClick();
    void onSplashAdClose(boolean isSkippedVideo);
    void onSplashAdLoadFail(AdError adError);
    void onSplashAdShowError(AdError adError);
}
