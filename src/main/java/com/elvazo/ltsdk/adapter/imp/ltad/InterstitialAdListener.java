package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYInterstitialAd;

/**
 * Passes interstitial callbacks from the ad SDK to the adapter; render failure keeps the SDK code
 * and message.
 */
public final class InterstitialAdListener implements SYInterstitialAd.AdInteractionListener {
  public final InterstitialAdAdapter adapter;

  public InterstitialAdListener(InterstitialAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onInterstitialAdShow(SYInterstitialAd ad) {
    adapter.reportWinAndShow();
  }

  @Override public void onInterstitialAdClick(SYInterstitialAd ad) {
    adapter.handleClick();
  }

  @Override public void onInterstitialAdRenderFail(SYInterstitialAd ad, AdError error) {
    adapter.notifyRenderFail(error.getCode(), error.getMessage());
  }

  @Override public void onInterstitialAdClose(SYInterstitialAd ad) {
    adapter.notifyClosed();
  }

}
