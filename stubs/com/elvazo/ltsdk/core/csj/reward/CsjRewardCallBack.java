/* Stand-in for the CSJ SDK wrapper's reward video callback. */
package com.elvazo.ltsdk.core.csj.reward;

import java.util.Map;

public interface CsjRewardCallBack {
    void loaded();

    void loadFail(int code, String message);

    void rewardVerify(boolean verify, Map param);

    void show();

    void click();

    void videoSkip();

    void videoError(int code, String message);

    void videoComplete();

    void close();
}
