// Stand-in for GroMore's MediationCustomInitConfig: the custom network's app id from the host's console.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    private final String appId;

    public MediationCustomInitConfig(String appId) { this.appId = appId; }

    public String getAppId() { return appId; }
}
