package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.SYAdLoadListener;
import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYRewardVideoAd;

/** Keeps the loaded ad on its RewardVideoAdAdapter and bids its eCPM; a load error fails the load. */
public final class RewardLoadListener implements SYAdLoadListener<SYRewardVideoAd> {
  public final RewardVideoAdAdapter adapter;

  public RewardLoadListener(RewardVideoAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onAdLoaded(SYRewardVideoAd ad) {
    adapter.rewardVideoAd = ad;
    adapter.onBidResult(Math.max(ad.getEcpm(), 0), "");
  }

  @Override public void onAdLoadFailed(AdError error) {
    adapter.notifyFail(error.getCode(), error.getMessage());
  }
}
