/* Stand-in for the MEISHU network SDK's reward interaction listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.reward;

import java.util.Map;

public interface RewardInteractionListener {
    void onAdClicked();
    void onAdExposure();
    void onReward(Map map);
    void onAdClosed();
}
