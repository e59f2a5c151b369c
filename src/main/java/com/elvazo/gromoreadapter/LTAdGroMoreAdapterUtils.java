/*
 * Shared helpers for the loaders: one gates a load on LTAdSdk initialisation, and the other
 * chooses which success callback to fire depending on the bidding type.
 */
package com.elvazo.gromoreadapter;

import com.elvazo.ltsdk.core.LTAdSdk;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

final class LTAdGroMoreAdapterUtils {

    private LTAdGroMoreAdapterUtils() {
    }

    /**
     * Reports -1 through onLoadFail and returns false when the SDK is not initialised; when it
     * returns true, no callback method is called.
     */
    static boolean ensureLiteMobReady(LoadCallback callback) {
        if (!LTAdSdk.isInitSuccess()) {
            callback.onLoadFail(-1, "LiteMob SDK 未初始化");
            return false;
        }
        return true;
    }

    static void notifyLoadSuccess(int biddingType, LTBaseAd ad, LoadCallback callback) {
        // A price is sent only for biddingType 1 with a non-null ad, and a negative eCPM is sent
        // as 0, so -3.5 becomes 0. In every other case the priceless overload runs.
        if (biddingType == 1 && ad != null) {
            double price = ad.getEcpm();
            if (price < 0) {
                price = 0;
            }
            callback.onLoadSuccess(price);
        } else {
            callback.onLoadSuccess();
        }
    }

    interface LoadCallback {
        void onLoadSuccess();

        void onLoadSuccess(double price);

        void onLoadFail(int code, String msg);
    }
}
