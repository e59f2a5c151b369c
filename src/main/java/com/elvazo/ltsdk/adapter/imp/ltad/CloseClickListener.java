package com.elvazo.ltsdk.adapter.imp.ltad;

import android.view.View;

/** The close view of a self-rendered draw ad: a tap on it closes the ad. */
public final class CloseClickListener implements View.OnClickListener {
  public final DrawFeedAdAdapter adapter;

  public CloseClickListener(DrawFeedAdAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    adapter.onCloseClick(v);
  }
}
