/* Stand-in for the ADGAIN network SDK's native ad load listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.gt.api;

public interface NativeAdListener {
    void onAdLoaded(NativeAdData data);
    void onAdLoadFail(AdError adError);
}
