/*
 * Forwards rewarded video events to FissionRewardVideoAd. Click, show, close and show failure each
 * map to one notify call, and a reward is prepared only after verification.
 */
package com.elvazo.ltsdk.adapter.imp.fission;

import android.os.Bundle;
import android.view.View;

import com.elvazo.ltsdk.core.fs.api.interfaces.IFissionRewardVideo;

/**
 * Fission 激励交互回调 Fission RewardInteractionCallback
 */
public final class FissionRewardVideoInteractionCallback implements IFissionRewardVideo.RewardVideoInteractionListener {
    public final FissionRewardVideoAd adapter;

    public FissionRewardVideoInteractionCallback(FissionRewardVideoAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.notifyClicked();
    }

    @Override
    public final void onRewardVerify(boolean verify, int amount, Bundle bundle) {
        // Only verify true leads to prepareReward; the amount and the bundle are not passed on.
        if (verify) {
            adapter.prepareReward();
        }
    }

    /**
     * Playback completion and video errors do not call the adapter.
     */
    @Override
    public final void onVideoComplete() {

    }

    @Override
    public final void onVideoError() {

    }

    @Override
    public final void onShow() {
        adapter.notifyShow();
    }

    @Override
    public final void onClose() {
        adapter.notifyClosed();
    }

    @Override
    public final void onShowFailed(int code, String msg) {
        adapter.notifyRenderFail(code, msg);
    }
}
