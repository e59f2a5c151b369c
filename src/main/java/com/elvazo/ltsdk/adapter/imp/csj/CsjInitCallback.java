/*
 * Receives the CSJ SDK's init result and calls CsjInitAdapter's success or failure method.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import com.elvazo.ltsdk.core.csj.init.CsjInitCallBack;
import com.elvazo.ltsdk.utils.LogUtils;

/** Hands the CSJ SDK's init outcome to the init adapter's waiting callers. */
public final class CsjInitCallback implements CsjInitCallBack {
    public final CsjInitAdapter adapter;

    public CsjInitCallback(CsjInitAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success() {
        adapter.callInitSuccess();
    }

    @Override
    public void fail(int code, String message) {
        // callInitFail takes no arguments, so the log is the only place the SDK's code and message
        // are kept.
        LogUtils.log("csj init fail, code=%s, msg=%s", code, message);
        adapter.callInitFail();
    }
}
