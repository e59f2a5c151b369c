package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.SYAdSdk;
import com.elvazo.ltsdk.utils.LogUtils;

/** Hands the ad SDK's start outcome to the init adapter's waiting callers. */
public final class SdkStartListener implements SYAdSdk.StartListener {
  public final InitAdapter adapter;

  public SdkStartListener(InitAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onStartSuccess() {
    adapter.callInitSuccess();
  }

  @Override public void onStartFailed(int code, String message) {
    LogUtils.log("fg init fail, code=%s, msg=%s", code, message);
    adapter.callInitFail();
  }
}
