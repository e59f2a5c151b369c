/*
 * Relays the SDK init outcome to the SdkInitializer passed in, as callInitSuccess or callInitFail.
 */
package com.elvazo.ltsdk.adapter.imp.ads3;

import com.elvazo.ltsdk.core.kat.sdk.InitListener;
import com.elvazo.ltsdk.utils.LogUtils;

/** Hands the SHANGTUI SDK's init outcome to the initializer that started it. */
public final class SdkInitResultListener implements InitListener {
    public final SdkInitializer initializer;

    public SdkInitResultListener(SdkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onSuccess() {
        initializer.callInitSuccess();
    }

    @Override
    public void onFail(int code, String message) {
        // The failure code and message only reach the log; callInitFail receives neither.
        LogUtils.log("st init fail: %s %s", code, message);
        initializer.callInitFail();
    }
}
