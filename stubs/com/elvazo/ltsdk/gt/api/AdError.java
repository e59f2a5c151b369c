/* Stand-in for the ADGAIN network SDK's error (an outside ad service's SDK). */
package com.elvazo.ltsdk.gt.api;

public final class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
