/*
 * Passes success or failure from a reward video load on to RewardVideoAdLoader, together with the
 * slot captured when this listener was created.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class CsjRewardLoadListener implements RewardVideoAdListener {
    public final RewardVideoAdLoader loader;
    public final LTAdSlot slot;

    public CsjRewardLoadListener(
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
        // The failure code and message reach onAdFailed unchanged, paired with the stored slot.
        loader.onAdFailed(slot, error, message);
    }
}
