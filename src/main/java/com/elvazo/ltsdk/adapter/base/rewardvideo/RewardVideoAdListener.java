/*
 * Callback through which a reward video reports its load result or failure.
 */
package com.elvazo.ltsdk.adapter.base.rewardvideo;

public interface RewardVideoAdListener {
    void onLoaded(RewardVideoAdBase ad);

    void onFail(int code, String message);
}
