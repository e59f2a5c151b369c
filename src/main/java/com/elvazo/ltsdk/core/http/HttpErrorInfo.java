/*
 * Error codes and messages the SDK hands to load and render listeners, numbered 40000 to 40005;
 * SplashAdBinder, for one, passes RENDER_FAIL's pair to onAdRenderFail.
 */
package com.elvazo.ltsdk.core.http;

public enum HttpErrorInfo {
    DEFAULT(40000, "ad request failed"),
    BID_FILTERED(40001, "bid below the floor price"),
    NO_CONFIG(40002, "no config for this ad slot"),
    NO_AD(40003, "no ad within the timeout"),
    CHANNEL_UNAVAILABLE(40004, "channel not available for this ad type"),
    RENDER_FAIL(40005, "ad could not be shown");

    private final int code;
    private final String message;

    HttpErrorInfo(int code, String message) {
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
