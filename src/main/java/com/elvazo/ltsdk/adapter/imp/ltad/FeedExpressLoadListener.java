package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.SYAdLoadListener;
import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYFeedExpressAd;

/** Keeps the loaded ad on its DrawFeedAdAdapter and bids its eCPM; a load error fails the load. */
public final class FeedExpressLoadListener implements SYAdLoadListener<SYFeedExpressAd> {
  public final DrawFeedAdAdapter adapter;

  public FeedExpressLoadListener(DrawFeedAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onAdLoaded(SYFeedExpressAd ad) {
    adapter.expressAd = ad;
    adapter.onBidResult(Math.max(ad.getEcpm(), 0), "");
  }

  @Override public void onAdLoadFailed(AdError error) {
    adapter.notifyFail(error.getCode(), error.getMessage());
  }
}
