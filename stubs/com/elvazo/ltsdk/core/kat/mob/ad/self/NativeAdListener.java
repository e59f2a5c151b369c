/* Stand-in for the SHANGTUI network SDK's self-render feed load listener. */
package com.elvazo.ltsdk.core.kat.mob.ad.self;

public interface NativeAdListener {
    void onLoadError(int code, String message);

    void onNativeFeedAdLoaded(NativeFeedsData data);
}
