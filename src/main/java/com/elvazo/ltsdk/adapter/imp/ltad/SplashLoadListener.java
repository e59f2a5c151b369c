package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.SYAdLoadListener;
import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYSplashAd;

/** Keeps the loaded ad on its SplashAdapter and bids its eCPM; a load error fails the load. */
public final class SplashLoadListener implements SYAdLoadListener<SYSplashAd> {
  public final SplashAdapter adapter;

  public SplashLoadListener(SplashAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onAdLoaded(SYSplashAd ad) {
    adapter.mFullSplashAd = ad;
    adapter.onBidResult(Math.max(ad.getEcpm(), 0), "");
  }

  @Override public void onAdLoadFailed(AdError error) {
    adapter.notifyFail(error.getCode(), error.getMessage());
  }
}
