/* Stand-in for the MEISHU network SDK's reward load listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.reward;

import com.elvazo.ltsdk.art.core.utils.AdError;

public interface RewardAdLoadListener {
    void onAdFail(Object ad, AdError adError, int code);
    void onLoadFail(AdError adError);
    void onLoadSuccess(Object ad);
    void onRenderSuccess(Object ad);
}
