/* Stand-in for the MEISHU network SDK's error (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.utils;

public final class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
