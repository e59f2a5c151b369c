package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.ad.SYNativeAd;
import com.elvazo.ltsdk.adapter.imp.common.TextDrawDataSource;

/** The data of a loaded native ad for self-rendering (title and description; no app, no video). */
public final class NativeDrawDataSource extends TextDrawDataSource {
  public final SYNativeAd nativeAd;

  public NativeDrawDataSource(SYNativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }

  @Override public String getTitle() { return nativeAd.getTitle(); }
  @Override public String getDesc() { return nativeAd.getDesc(); }
}
