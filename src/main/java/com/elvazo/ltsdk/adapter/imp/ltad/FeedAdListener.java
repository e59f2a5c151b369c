/*
 * Relays a template feed ad's SDK events to its DrawFeedAdAdapter: showing reports win and show, a
 * click goes to handleClick, a render failure passes the SDK error code and message, and closing
 * notifies the adapter.
 */
package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.ad.AdError;
import com.elvazo.ltadsdk.api.ad.SYFeedExpressAd;

public final class FeedAdListener implements SYFeedExpressAd.AdInteractionListener {
  public final DrawFeedAdAdapter adapter;

  public FeedAdListener(DrawFeedAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onFeedAdShow(SYFeedExpressAd ad) {
    adapter.reportWinAndShow();
  }

  @Override public void onFeedAdClick(SYFeedExpressAd ad) {
    adapter.handleClick();
  }

  @Override public void onFeedAdRenderFail(SYFeedExpressAd ad, AdError error) {
    adapter.notifyRenderFail(error.getCode(), error.getMessage());
  }

  @Override public void onFeedAdClose(SYFeedExpressAd ad) {
    adapter.notifyClosed();
  }

}
