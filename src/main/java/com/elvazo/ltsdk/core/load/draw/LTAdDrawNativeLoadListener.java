/*
 * Result of a native draw load: the ad, or code and message.
 */
package com.elvazo.ltsdk.core.load.draw;

public interface LTAdDrawNativeLoadListener {
    void onLoaded(LTDrawAd ad);

    void onAdLoadFailed(int code, String message);
}
