/*
 * Passes Ptg reward video callbacks to the owning RewardAdapter. Exposure reports the win and the
 * show, bar clicks count as clicks, and both close and video error end in notifyClosed. A verified
 * reward calls prepareReward, and a skip calls notifySkip. Video start, pause, resume, progress
 * and completion are ignored.
 */
package com.elvazo.ltsdk.adapter.imp.ptg;

import android.os.Bundle;

import com.elvazo.ltsdk.core.fy.adsdk.lib.interf.PtgRewardVideoAd;
import com.elvazo.ltsdk.core.fy.adsdk.lib.model.AdError;

public final class RewardInteractionListener implements PtgRewardVideoAd.RewardAdInteractionListener {

    public final RewardAdapter adapter;

    public RewardInteractionListener(RewardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        adapter.reportWinAndShow();
    }

    @Override
    public final void onAdVideoBarClick() {
        adapter.handleClick();
    }

    @Override
    public final void onAdClose() {
        adapter.notifyClosed();
    }

    @Override
    public final void onVideoComplete() {

    }

    @Override
    public final void onVideoError(int code, String message) {
        // A playback error is treated as a close, and the code and message are not passed on.
        adapter.notifyClosed();
    }

    /**
     * The reward is granted only when verify is true; bundle is not read.
     */
    @Override
    public final void onRewardVerify(boolean verify, Bundle bundle) {
        if (verify) adapter.prepareReward();
    }

    @Override
    public final void onSkippedVideo() {
        adapter.notifySkip();
    }

    @Override
    public final void onVideoStart() {

    }

    @Override
    public final void onVideoPause() {

    }

    @Override
    public final void onVideoResume() {

    }

    @Override
    public final void onVideoProgressUpdate(long current, long duration) {

    }

    @Override
    public final void onRenderError(AdError error) {
        // Render errors, unlike video errors, go to notifyRenderFail with the SDK's code and
        // message.
        adapter.notifyRenderFail(error.getErrorCode(), error.getMessage());
    }
}
