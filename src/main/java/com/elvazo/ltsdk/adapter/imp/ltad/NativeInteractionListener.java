package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.ad.SYNativeAd;

/** Passes a self-rendered native ad's show and click from the ad SDK to the adapter. */
public final class NativeInteractionListener implements SYNativeAd.NativeAdInteractionListener {
  public final DrawFeedAdAdapter adapter;

  public NativeInteractionListener(DrawFeedAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onNativeAdShow(SYNativeAd ad) {
    adapter.reportWinAndShow();
  }

  @Override public void onNativeAdClick(SYNativeAd ad) {
    adapter.handleClick();
  }
}
