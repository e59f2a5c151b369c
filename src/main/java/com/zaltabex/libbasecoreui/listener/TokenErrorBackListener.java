package com.zaltabex.libbasecoreui.listener;

/**
 * BaseCallBackListener that also hears when the server refused the token.
 */
public interface TokenErrorBackListener<T> extends BaseCallBackListener<T> {
    void tokenError(int code, String errMsg);
}
