/* Stand-in for the FANCY (ptg) network SDK's load callbacks. */
package com.elvazo.ltsdk.core.fy.adsdk.lib.provider;

import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgInteractionAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgNativeExpressAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgRewardVideoAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;

public interface PtgAdNative {
    interface NativeExpressAdListener {
        void onNativeExpressAdLoad(PtgNativeExpressAd ad);

        void onError(AdError error);
    }

    interface InteractionExpressAdListener {
        void onInteractionExpressAdLoad(PtgInteractionAd ad);

        void onError(AdError error);
    }

    interface RewardVideoAdListener {
        void onRewardVideoAdLoad(PtgRewardVideoAd ad);

        void onError(AdError error);
    }
}
