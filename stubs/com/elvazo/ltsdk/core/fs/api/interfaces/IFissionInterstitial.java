/* Stand-in for the Fission network SDK's interstitial ad. */
package com.elvazo.ltsdk.core.fs.api.interfaces;

import android.app.Activity;
import android.view.View;

public interface IFissionInterstitial {
    int getECpm();

    void setInterstitialInteractionListener(InterstitialInteractionListener listener);

    void showInterstitial(Activity activity);

    void destroy();

    interface InterstitialInteractionListener {
        void onClick(View view);

        void onShow();

        void onClose();

        void onShowFailed(int code, String msg);
    }
}
