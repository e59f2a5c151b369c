/* Stand-in for the QingYun network SDK's error. */
package com.elvazo.ltsdk.core.qy.ads;

public final class LTAdQYError {
    private final int errorCode;
    private final String errorMsg;

    public LTAdQYError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
