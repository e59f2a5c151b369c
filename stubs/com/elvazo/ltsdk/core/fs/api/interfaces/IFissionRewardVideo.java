/* Stand-in for the Fission network SDK's reward video ad. */
package com.elvazo.ltsdk.core.fs.api.interfaces;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public interface IFissionRewardVideo {
    int getECpm();

    void setRewardInteractionListener(RewardVideoInteractionListener listener);

    void showReward(Activity activity);

    void destroy();

    interface RewardVideoInteractionListener {
        void onClick(View view);

        void onRewardVerify(boolean verify, int amount, Bundle bundle);

        void onVideoComplete();

        void onVideoError();

        void onShow();

        void onClose();

        void onShowFailed(int code, String msg);
    }
}
