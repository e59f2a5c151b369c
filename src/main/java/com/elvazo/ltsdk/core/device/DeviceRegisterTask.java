/*
 * Posts the app id as an SDKInitBean to the register path of ApiHost's base address, with the
 * given headers, and tells the callback whether an answer body came back. run blocks on the
 * request, so it belongs on a worker thread.
 */
package com.elvazo.ltsdk.core.device;

import com.elvazo.ltsdk.core.bean.bodys.SDKInitBean;
import com.elvazo.ltsdk.core.report.BaseReporter;
import com.elvazo.ltsdk.interfaces.ApiHost;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Registers this device with the ad server (/sdk/register). */
public final class DeviceRegisterTask implements Runnable {
    public interface Callback {
        void onResult(boolean success);
    }

    private final int appId;
    private final Map<String, String> headers;
    private final Callback callback;

    public DeviceRegisterTask(int appId, Map<String, String> headers, Callback callback) {
        this.appId = appId;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = new String(ApiHost.BASE_URL, StandardCharsets.UTF_8) + "/sdk/register";
        String body = BaseReporter.postJson(url, new SDKInitBean(appId), headers);
        callback.onResult(body != null);
    }
}
