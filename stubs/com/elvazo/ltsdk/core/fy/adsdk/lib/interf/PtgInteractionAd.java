/* Stand-in for the FANCY (ptg) network SDK's interstitial ad. */
package com.elvazo.ltsdk.core.fy.adsdk.lib.interf;

import android.app.Activity;

import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;

public interface PtgInteractionAd {
    boolean isReady();

    double getEcpm();

    void setAdInteractionListener(AdInteractionListener listener);

    void showInteractionAd(Activity activity);

    void destroy();

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismiss();

        void onRenderError(AdError error);
    }
}
