package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.SYAdLoadListener;
import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYInterstitialAd;

/** Keeps the loaded ad on its InterstitialAdAdapter and bids its eCPM; a load error fails the load. */
public final class InterstitialLoadListener implements SYAdLoadListener<SYInterstitialAd> {
  public final InterstitialAdAdapter adapter;

  public InterstitialLoadListener(InterstitialAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onAdLoaded(SYInterstitialAd ad) {
    adapter.interstitialAd = ad;
    adapter.onBidResult(Math.max(ad.getEcpm(), 0), "");
  }

  @Override public void onAdLoadFailed(AdError error) {
    adapter.notifyFail(error.getCode(), error.getMessage());
  }
}
