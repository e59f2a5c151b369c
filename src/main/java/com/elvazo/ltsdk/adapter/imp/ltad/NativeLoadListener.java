package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.SYAdLoadListener;
import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYNativeAd;

/** Keeps the loaded ad on its DrawFeedAdAdapter and bids its eCPM; a load error fails the load. */
public final class NativeLoadListener implements SYAdLoadListener<SYNativeAd> {
  public final DrawFeedAdAdapter adapter;

  public NativeLoadListener(DrawFeedAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onAdLoaded(SYNativeAd ad) {
    adapter.nativeAd = ad;
    adapter.onBidResult(Math.max(ad.getEcpm(), 0), "");
  }

  @Override public void onAdLoadFailed(AdError error) {
    adapter.notifyFail(error.getCode(), error.getMessage());
  }
}
