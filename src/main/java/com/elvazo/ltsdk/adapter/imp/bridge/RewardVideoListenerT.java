/*
 * Passes reward video load results back to RewardVideoAdLoader, always pairing them with the slot
 * captured at construction.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * Both fields are final, so an instance always reports to one loader for one slot.
 */
public final class RewardVideoListenerT implements RewardVideoAdListener {
    public final RewardVideoAdLoader adapter;
    public final LTAdSlot slot;

    public RewardVideoListenerT(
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
