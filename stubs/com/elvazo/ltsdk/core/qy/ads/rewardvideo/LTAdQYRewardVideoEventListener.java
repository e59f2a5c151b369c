/* Stand-in for the QingYun network SDK's reward video listener. */
package com.elvazo.ltsdk.core.qy.ads.rewardvideo;

import com.elvazo.ltsdk.core.qy.ads.LTAdQYError;

public interface LTAdQYRewardVideoEventListener {
    void onADLoaded();

    void onADExposed();

    void onADError(LTAdQYError error);

    void onADFailed(LTAdQYError error);

    void onADClosed();

    void onRewards();

    void onVideoComplete();

    void onADClicked();
}
