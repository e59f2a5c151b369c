/*
 * Starts the ads3 SDK, with tryStartInit deciding whether this attempt goes ahead. The context and
 * app id are kept on the instance, an Application is resolved, and init is called with a fresh
 * SdkCustomController. It also passes an SdkInitResultListener that holds this initializer so it can
 * report the outcome.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import android.app.Application;
import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.init.InitAdapterBase;
import com.elvazo.ltsdk.adapter.imp.init.base.InitCallback;
import com.elvazo.ltsdk.core.kat.sdk.LtmbSdk;
import com.elvazo.ltsdk.utils.ContextHolder;
import com.elvazo.ltsdk.utils.LogUtils;

public final class SdkInitializer extends InitAdapterBase {

    public String appId;
    public Context context;

    @Override
    public void init(Context context, String appId, String appSecret, InitCallback callback) {
        if (tryStartInit(callback)) {
            this.context = context;
            this.appId = appId;
            SdkCustomController customController = new SdkCustomController();
            Application application;
            try {
                // The SDK needs an Application; fall back to the globally held one
                application = (Application) (context instanceof Application ? context : ContextHolder.context);
            } catch (Exception e) {
                // If the resolved context is not an Application the cast throws; this path logs
                // and reports the failure.
                LogUtils.log("init fail， st need application context: %s", e.getMessage());
                callInitFail();
                return;
            }
            try {
                // The SDK's uncaught exception handler is turned off before init is called.
                LtmbSdk.getInstance().setUncaughtExceptionHandlerEnabled(false);
                LtmbSdk.getInstance().init(appId, application, customController, new SdkInitResultListener(this));
            } catch (Exception e) {
                // Any exception thrown synchronously by init is reported through callInitFail.
                callInitFail();
            }
        }
    }
}
