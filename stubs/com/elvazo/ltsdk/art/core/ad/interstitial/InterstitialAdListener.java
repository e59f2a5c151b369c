/* Stand-in for the MEISHU network SDK's interstitial load listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.interstitial;

import com.elvazo.ltsdk.art.core.utils.AdError;

public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);
    void onAdError(AdError error);
}
