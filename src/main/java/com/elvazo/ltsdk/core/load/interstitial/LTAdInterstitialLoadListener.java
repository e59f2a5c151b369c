/*
 * Result of an interstitial load: the ad, or code and message.
 */
package com.elvazo.ltsdk.core.load.interstitial;

public interface LTAdInterstitialLoadListener {
    void onLoaded(LTInterstitialAd ad);

    void onAdLoadFailed(int code, String message);
}
