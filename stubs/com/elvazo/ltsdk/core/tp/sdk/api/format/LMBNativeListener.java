/* Stand-in for the TAKU network SDK's LMBNativeListener (an outside ad service's SDK). */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import com.elvazo.ltsdk.core.tp.sdk.api.AdError;

public interface LMBNativeListener {
    void onNativeAdLoaded(LMBNativeAd ad);
    void onNativeAdLoadFail(AdError adError);
}
