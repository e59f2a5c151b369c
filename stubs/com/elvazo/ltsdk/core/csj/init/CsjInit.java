/* Stand-in for the CSJ (bytedance) SDK wrapper's init: an app id is all it needs. */
package com.elvazo.ltsdk.core.csj.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class CsjInit {
    private final String appId;

    public CsjInit(String appId, Context context) {
        this.appId = appId;
    }

    public void initCsj(CsjInitCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) callBack.fail(4000, "appId is empty");
            else callBack.success();
        });
    }
}
