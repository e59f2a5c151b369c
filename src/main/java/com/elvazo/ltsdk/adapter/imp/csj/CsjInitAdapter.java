/*
 * Starts the SDK's initialisation, with tryStartInit(callback) deciding whether to go ahead; when
 * it returns false nothing else happens. Otherwise the context and appId are stored and CsjInit
 * runs with a CsjInitCallback bound to this adapter.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.init.InitAdapterBase;
import com.elvazo.ltsdk.adapter.imp.init.base.InitCallback;
import com.elvazo.ltsdk.core.csj.init.CsjInit;
import com.elvazo.ltsdk.utils.LogUtils;

public final class CsjInitAdapter extends InitAdapterBase {
    public Context context;
    public String appId;

    @Override
    public void init(Context context, String appId, String extra, InitCallback callback) {
        if (!tryStartInit(callback)) {
            return;
        }
        this.context = context;
        this.appId = appId;
        // extra is only logged and is not passed on to CsjInit.
        LogUtils.log("request init csj sdk, appid=%s, key=%s", this.appId, extra);
        CsjInit csjInit = new CsjInit(this.appId, context);
        csjInit.initCsj(new CsjInitCallback(this));
    }
}
