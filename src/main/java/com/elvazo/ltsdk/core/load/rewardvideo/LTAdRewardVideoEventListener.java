/*
 * Events of a shown reward video, including skip and the reward check with its extra data.
 */
package com.elvazo.ltsdk.core.load.rewardvideo;

import java.util.Map;

public interface LTAdRewardVideoEventListener {
    void onAdShow();

    void onAdClicked();

    void onAdRenderFail(int code, String message);

    void onClosed();

    void onSkip();

    void onRewardVerify(boolean rewarded, Map<String, Object> ext);
}
