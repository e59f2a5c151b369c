/*
 * Result of a draw load: the ad, or code and message.
 */
package com.elvazo.ltsdk.core.load.draw;

public interface LTAdDrawLoadListener {
    void onLoaded(LTDrawAd ad);

    void onAdLoadFailed(int code, String message);
}
