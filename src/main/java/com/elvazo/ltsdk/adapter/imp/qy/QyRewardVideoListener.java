/*
 * Forwards QY reward-video events to a QyRewardVideoAdapter. A load sets the adapter's loaded flag
 * and reports the ECPM as the bid. Exposure, click, close and reward go to the adapter's show,
 * click, close and reward hooks. The two error callbacks are split: one goes to render failure and
 * the other to load failure.
 */
package com.elvazo.ltsdk.adapter.imp.qy;

import com.elvazo.ltsdk.core.qy.ads.LTAdQYError;
import com.elvazo.ltsdk.core.qy.ads.rewardvideo.LTAdQYRewardVideoEventListener;

public final class QyRewardVideoListener implements LTAdQYRewardVideoEventListener {
    public final QyRewardVideoAdapter adapter;

    public QyRewardVideoListener(QyRewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADLoaded() {
        // The flag is set before the bid is reported, so isReady can already report true while
        // onBidResult runs.
        adapter.loaded = true;
        if (adapter.rewardVideo != null) {
            int ecpm = adapter.rewardVideo.getECPM();
            // Only a positive ECPM is bid. For example, 150 bids 150.0, while 0 or a negative
            // value bids 0.
            if (ecpm > 0) {
                adapter.onBidResult((double) ecpm, "");
            } else {
                adapter.onBidResult(0, "");
            }
        } else {
            adapter.onBidResult(0, "");
        }
    }

    @Override
    public void onADExposed() {
        adapter.reportWinAndShow();
    }

    @Override
    public void onADError(LTAdQYError error) {
        // A null error is still reported, with code -1 and a generic message.
        if (error != null) {
            adapter.notifyRenderFail(error.getErrorCode(), error.getErrorMsg());
        } else {
            adapter.notifyRenderFail(-1, "Unknown error");
        }
    }

    @Override
    public void onADFailed(LTAdQYError error) {
        if (error != null) {
            adapter.notifyFail(error.getErrorCode(), error.getErrorMsg());
        } else {
            adapter.notifyFail(-1, "Unknown error");
        }
    }

    @Override
    public void onADClosed() {
        adapter.notifyClosed();
    }

    @Override
    public void onRewards() {
        adapter.prepareReward();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClicked() {
        adapter.handleClick();
    }
}
