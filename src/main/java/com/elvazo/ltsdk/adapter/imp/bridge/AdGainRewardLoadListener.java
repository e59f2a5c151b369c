/*
 * Sends one reward video result to RewardVideoAdLoader.onAdLoaded or onAdFailed, together with the
 * slot passed to the constructor.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * Holds no state beyond the loader and the slot, so each call simply forwards with that same pair.
 */
public final class AdGainRewardLoadListener implements RewardVideoAdListener {
    public final RewardVideoAdLoader loader;
    public final LTAdSlot slot;

    public AdGainRewardLoadListener(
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
        loader.onAdFailed(slot, error, message);
    }
}
