/* Stand-in for the TAKU network SDK's error (an outside ad service's SDK). */
package com.elvazo.ltsdk.core.tp.sdk.api;

public final class AdError {
    private final String code;
    private final String info;

    public AdError(String code, String info) {
        this.code = code;
        this.info = info;
    }

    public String getCode() {
        return code;
    }

    public String getErrorInfo() {
        return info;
    }
}
