/* Stand-in for the TAKU network SDK's LMBBannerListener (an outside ad service's SDK). */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import com.elvazo.ltsdk.core.tp.sdk.api.AdError;

public interface LMBBannerListener {
    void onAdClick();
    void onAdLoadFail(AdError adError);
    void onAdShow();
    void onAdClose();
    void onDeeplinkCallback(boolean b);
    void onAdLoaded();
}
