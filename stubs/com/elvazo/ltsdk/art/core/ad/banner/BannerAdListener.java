/* Stand-in for the MEISHU network SDK's banner load listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.banner;

import com.elvazo.ltsdk.art.core.utils.AdError;

public interface BannerAdListener {
    void onAdLoaded(IBannerAd ad);
    void onAdError(AdError error);
}
