// Stand-in for ToBid (windmill) WMAdapterError: the code and message a custom adapter fails with.
package com.windmill.sdk.base;

public class WMAdapterError {
    private final int code;
    private final String message;

    public WMAdapterError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() { return code + " " + message; }
}
