/*
 * Starts the ad SDK for an init request. The base decides through tryStartInit whether to proceed;
 * then the credentials are stored, a config is built, and SYAdSdk is initialized with the
 * Application and started, with the outcome left to SdkStartListener.
 */
package com.elvazo.ltsdk.adapter.imp.ltad;

import android.app.Application;
import android.content.Context;

import com.elvazo.ltadsdk.SYAdSdk;
import com.elvazo.ltadsdk.api.SYAdInitConfig;
import com.elvazo.ltsdk.adapter.imp.init.InitAdapterBase;
import com.elvazo.ltsdk.adapter.imp.init.base.InitCallback;

/**
 * 初始化适配器
 */
public final class InitAdapter extends InitAdapterBase {

  public Context context;
  public String appId;
  public String appSecret;

  @Override public void init(Context context, String appId, String appSecret,
      InitCallback callback) {
    // When the base refuses to start, this call returns without touching the SDK.
    if (!super.tryStartInit(callback)) return;
    this.context = context;
    this.appId = appId;
    this.appSecret = appSecret;

    try {
      SYAdInitConfig.Ext ext = new SYAdInitConfig.Ext()
          .addExtValue("ebl_colt_csh", false);
      SYAdInitConfig initConfig =
          new SYAdInitConfig.Builder().setAppId(this.appId).setAppSecret(this.appSecret)
              .setCustomController(new InitCustomController())
              .setDebug(false).setExt(ext)
              .build();
      Context ctx = context.getApplicationContext();
      // SYAdSdk.init needs an Application, so any other kind of application context ends in an
      // init failure.
      if (!(ctx instanceof Application)) {
        super.callInitFail();
        return;
      }
      SYAdSdk.init((Application) ctx, initConfig);
      SYAdSdk.start(new SdkStartListener(this));
    } catch (Exception e) {
      super.callInitFail();
    }
  }
}
