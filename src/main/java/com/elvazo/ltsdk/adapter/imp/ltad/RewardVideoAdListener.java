/*
 * Maps a rewarded video's SDK callbacks onto its RewardVideoAdAdapter: show reports win and show,
 * click goes to handleClick, an arrived reward is passed to prepareReward, a video error becomes a
 * render failure with the SDK code and message, and close notifies the adapter.
 */
package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYRewardVideoAd;

public final class RewardVideoAdListener implements SYRewardVideoAd.AdInteractionListener {
  public final RewardVideoAdAdapter adapter;

  public RewardVideoAdListener(RewardVideoAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onRewardAdShow(SYRewardVideoAd ad) {
    adapter.reportWinAndShow();
  }

  @Override public void onRewardAdClick(SYRewardVideoAd ad) {
    adapter.handleClick();
  }

  @Override public void onRewardArrived(SYRewardVideoAd ad) {
    adapter.prepareReward();
  }

  @Override public void onVideoError(SYRewardVideoAd ad, AdError error) {
    adapter.notifyRenderFail(error.getCode(), error.getMessage());
  }

  /**
   * Completion of playback triggers nothing; the reward is handled through onRewardArrived.
   */
  @Override public void onVideoComplete() {

  }

  @Override public void onRewardAdClose(SYRewardVideoAd ad) {
    adapter.notifyClosed();
  }

}
