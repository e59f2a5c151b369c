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
public final class RewardVideoListenerP implements RewardVideoAdListener {
    public final RewardVideoAdLoader adapter;
    public final LTAdSlot slot;

    public RewardVideoListenerP(
            RewardVideoAdLoader adapter, LTAdSlot slot
    ) {
        this.adapter = adapter;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(RewardVideoAdBase result) {
        adapter.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        adapter.onAdFailed(slot, error, message);
    }
}
