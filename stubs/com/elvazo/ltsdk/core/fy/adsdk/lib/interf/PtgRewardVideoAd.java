/* Stand-in for the FANCY (ptg) network SDK's reward video ad. */
package com.elvazo.ltsdk.core.fy.adsdk.lib.interf;

import android.app.Activity;
import android.os.Bundle;

import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;

public interface PtgRewardVideoAd {
    boolean isReady();

    double getEcpm();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    void destroy();

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError(int code, String message);

        void onRewardVerify(boolean verify, Bundle bundle);

        void onSkippedVideo();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoProgressUpdate(long current, long duration);

        void onRenderError(AdError error);
    }
}
