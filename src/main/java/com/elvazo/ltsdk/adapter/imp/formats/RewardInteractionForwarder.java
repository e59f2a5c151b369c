/*
 * Maps reward video interaction events one to one onto RewardVideoAdapter notifications.
 * RewardLoadForwarder attaches it after a successful load.
 */
package com.elvazo.ltsdk.adapter.imp.formats;

import com.elvazo.ltsdk.art.core.ad.reward.RewardInteractionListener;

import java.util.Map;

public final class RewardInteractionForwarder implements RewardInteractionListener {
    public final RewardVideoAdapter adapter;

    public RewardInteractionForwarder(RewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked() {
        adapter.handleClick();
    }

    @Override
    public void onAdExposure() {
        adapter.reportWinAndShow();
    }

    @Override
    public void onReward(final Map map) {
        adapter.prepareReward();
    }

    @Override
    public void onAdClosed() {
        adapter.notifyClosed();
    }
}
