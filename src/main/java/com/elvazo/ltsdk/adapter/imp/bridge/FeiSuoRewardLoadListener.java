/*
 * Returns a reward video adapter's result to RewardVideoAdLoader, attaching the slot that was
 * fixed at construction.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class FeiSuoRewardLoadListener implements RewardVideoAdListener {
    public final RewardVideoAdLoader loader;
    public final LTAdSlot slot;

    public FeiSuoRewardLoadListener(
            RewardVideoAdLoader loader, LTAdSlot slot
    ) {
        this.loader = loader;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(RewardVideoAdBase result) {
        // onAdLoaded is given the stored slot and the result exactly as this listener received it.
        loader.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        loader.onAdFailed(slot, error, message);
    }
}
