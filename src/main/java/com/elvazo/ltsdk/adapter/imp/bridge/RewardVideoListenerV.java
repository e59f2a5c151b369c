/*
 * Forwards each reward video outcome to onAdLoaded or onAdFailed on RewardVideoAdLoader, using the
 * slot set when this listener was built.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class RewardVideoListenerV implements RewardVideoAdListener {
    public final RewardVideoAdLoader adapter;
    public final LTAdSlot slot;

    public RewardVideoListenerV(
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
        // The error code and message go to onAdFailed unchanged, together with the stored slot.
        adapter.onAdFailed(slot, error, message);
    }
}
