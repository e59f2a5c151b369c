package com.zaltabex.lib_net.common;

/**
 * A request the server answered with an error: the HTTP status, or the envelope's code, and its
 * message.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
