package com.zaltabex.lib_net.common;

/**
 * The server's envelope around every answer: {"code":200,"msg":"...","data":...}. Code 200 is
 * success; TOKEN_INVALID means the token was refused.
 */
public class BaseResponse<T> {

    public static final int SUCCESS = 200;
    public static final int TOKEN_INVALID = 401;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
