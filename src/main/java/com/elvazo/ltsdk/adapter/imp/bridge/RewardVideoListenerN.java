/*
 * Hands a reward video load outcome back to RewardVideoAdLoader, tagged with the slot captured
 * when this listener was built.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class RewardVideoListenerN implements RewardVideoAdListener {
    public final RewardVideoAdLoader adapter;
    public final LTAdSlot slot;

    public RewardVideoListenerN(
            RewardVideoAdLoader adapter, LTAdSlot slot
    ) {
        this.adapter = adapter;
        this.slot = slot;
    }

    @Override
    public final void onLoaded(RewardVideoAdBase result) {
        // onAdLoaded receives the stored slot and the RewardVideoAdBase exactly as this listener
        // received it.
        adapter.onAdLoaded(slot, result);
    }

    @Override
    public final void onFail(int error, String message) {
        adapter.onAdFailed(slot, error, message);
    }
}
