package com.zaltabex.libbasecoreui.listener;

/**
 * Result of a request: onHandlerStart when it starts, then onSuccess or onFailed.
 */
public interface BaseCallBackListener<T> {
    void onSuccess(T data);

    void onFailed(String errMsg);

    void onHandlerStart();
}
