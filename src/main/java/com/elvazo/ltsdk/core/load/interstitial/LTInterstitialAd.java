/*
 * A loaded interstitial, shown over a given activity, with one event listener.
 */
package com.elvazo.ltsdk.core.load.interstitial;

import android.app.Activity;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public interface LTInterstitialAd extends LTBaseAd {
    void showAd(Activity activity);

    void setLTAdEventListener(LTAdInterstitialEventListener listener);
}
