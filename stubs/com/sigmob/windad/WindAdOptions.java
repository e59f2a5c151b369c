/* Stand-in for the Sigmob (windad) SDK's app options. */
package com.sigmob.windad;

public final class WindAdOptions {
    public final String appId;
    public final String appKey;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
