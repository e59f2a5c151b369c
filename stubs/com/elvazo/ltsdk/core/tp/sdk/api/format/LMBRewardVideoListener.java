/* Stand-in for the TAKU network SDK's LMBRewardVideoListener (an outside ad service's SDK). */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import com.elvazo.ltsdk.core.tp.sdk.api.AdError;

public interface LMBRewardVideoListener {
    void onAdClick();
    void onDeeplinkCallback(boolean b);
    void onAdPlayStart();
    void onAdPlayEnd();
    void onAdPlayFailed(AdError adError);
    void onAdReward();
    void onAdLoadFail(AdError adError);
    void onAdClose();
    void onAdLoaded();
}
