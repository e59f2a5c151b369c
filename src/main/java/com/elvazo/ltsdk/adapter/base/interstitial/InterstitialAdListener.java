/*
 * Callback through which an interstitial reports its load result or failure.
 */
package com.elvazo.ltsdk.adapter.base.interstitial;

public interface InterstitialAdListener {
    void onLoaded(InterstitialAdBase ad);

    void onFail(int code, String message);
}
