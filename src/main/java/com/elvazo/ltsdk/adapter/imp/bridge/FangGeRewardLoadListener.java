/*
 * Forwards each reward video outcome to onAdLoaded or onAdFailed on RewardVideoAdLoader, using the
 * slot set when this listener was built.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class FangGeRewardLoadListener implements RewardVideoAdListener {
    public final RewardVideoAdLoader loader;
    public final LTAdSlot slot;

    public FangGeRewardLoadListener(
            RewardVideoAdLoader loader, LTAdSlot slot
    ) {
        this.loader = loader;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(RewardVideoAdBase result) {
        loader.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        // The error code and message go to onAdFailed unchanged, together with the stored slot.
        loader.onAdFailed(slot, error, message);
    }
}
