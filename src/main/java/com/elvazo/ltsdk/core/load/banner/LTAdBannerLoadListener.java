/*
 * Result of a banner load: the ad, or code and message.
 */
package com.elvazo.ltsdk.core.load.banner;

public interface LTAdBannerLoadListener {
    void onLoaded(LTBannerAd ad);

    void onAdLoadFailed(int code, String message);
}
