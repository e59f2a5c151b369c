/* Stand-in for the Fission network SDK's splash ad. */
package com.elvazo.ltsdk.core.fs.api.interfaces;

import android.view.View;
import android.view.ViewGroup;

public interface IFissionSplash {
    int getECpm();

    boolean isReady();

    void setSplashInteractionListener(SplashInteractionListener listener);

    void showSplash(ViewGroup container);

    void destroy();

    interface SplashInteractionListener {
        void onClick(View view);

        void onPresent();

        void onShow();

        void onClose();

        void onShowFailed(int code, String msg);

        void onSkip();
    }
}
