/*
 * Routes the success or failure of a reward video load to the matching method on
 * RewardVideoAdLoader, with the constructor's slot attached.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdBase;
import com.elvazo.ltsdk.adapter.base.rewardvideo.RewardVideoAdListener;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public final class FanWeiShangTuiRewardLoadListener implements RewardVideoAdListener {
    public final RewardVideoAdLoader loader;
    public final LTAdSlot slot;

    public FanWeiShangTuiRewardLoadListener(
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
        // The failure code and message are passed on untouched, next to the stored slot.
        loader.onAdFailed(slot, error, message);
    }
}
