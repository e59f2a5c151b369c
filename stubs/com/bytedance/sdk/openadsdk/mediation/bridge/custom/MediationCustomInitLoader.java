// Stand-in for GroMore's MediationCustomInitLoader: the host creates it from a class name and
// calls initializeADN; the loader answers with callInitSuccess or callInitFail.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader extends MediationCustomLoader {
    private volatile boolean init;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    public boolean isInit() { return init; }

    public void callInitSuccess() {
        init = true;
        tell("initSuccess");
    }

    public void callInitFail(int code, String msg) { tell("initFail", code, msg); }
}
