/*
 * Forwards the banner SDK's interaction callbacks to the BannerAdAdapter it was built with: show
 * records win and show, click goes to handleClick, render failure passes the SDK code and message,
 * and close notifies the adapter.
 */
package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYBannerAd;

public final class BannerAdListener implements SYBannerAd.AdInteractionListener {
  public final BannerAdAdapter adapter;

  public BannerAdListener(BannerAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onBannerAdShow(SYBannerAd ad) {
    adapter.reportWinAndShow();
  }

  @Override public void onBannerAdClick(SYBannerAd ad) {
    adapter.handleClick();
  }

  @Override public void onBannerAdRenderFail(SYBannerAd ad, AdError error) {
    adapter.notifyRenderFail(error.getCode(), error.getMessage());
  }

  @Override public void onBannerAdClose(SYBannerAd ad) {
    adapter.notifyClosed();
  }
}
