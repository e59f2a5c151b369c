package com.elvazo.ltsdk.core.bean.response;

/** The server's answer to the config request. */
public class ADNInfo {
    private int code;
    private String msg;
    private Config data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Config getData() {
        return data;
    }
}
