package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.SYAdLoadListener;
import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYBannerAd;

/** Keeps the loaded ad on its BannerAdAdapter and bids its eCPM; a load error fails the load. */
public final class BannerLoadListener implements SYAdLoadListener<SYBannerAd> {
  public final BannerAdAdapter adapter;

  public BannerLoadListener(BannerAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onAdLoaded(SYBannerAd ad) {
    adapter.bannerAd = ad;
    adapter.onBidResult(Math.max(ad.getEcpm(), 0), "");
  }

  @Override public void onAdLoadFailed(AdError error) {
    adapter.notifyLoadFail(error.getCode(), error.getMessage());
  }
}
