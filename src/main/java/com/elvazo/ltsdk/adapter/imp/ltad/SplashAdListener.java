/*
 * Forwards a splash ad's SDK events to its SplashAdapter. Show is mapped to finishShow rather than
 * the win-and-show report the other listeners use, close and skip have separate notifications, and
 * render failures carry the SDK error code and message.
 */
package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYSplashAd;

public final class SplashAdListener implements SYSplashAd.AdInteractionListener {
  public final SplashAdapter adapter;

  public SplashAdListener(SplashAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onSplashAdShow(SYSplashAd ad) {
    adapter.finishShow();
  }

  @Override public void onSplashAdClick(SYSplashAd ad) {
    adapter.handleClick();
  }

  @Override public void onSplashAdShowFail(SYSplashAd ad, AdError error) {
    adapter.notifyRenderFail(error.getCode(), error.getMessage());
  }

  @Override public void onSplashAdClose(SYSplashAd ad) {
    adapter.notifyClosed();
  }

  @Override public void onSplashAdSkip(SYSplashAd ad) {
    adapter.notifySkipped();
  }
}
