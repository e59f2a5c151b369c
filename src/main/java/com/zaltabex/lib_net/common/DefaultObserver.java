/*
 * Adapts RxJava's Observer to two callbacks. onNext forwards the value to onSuccess, and onError
 * turns the Throwable into a message through errorMessage before calling the String overload.
 * onSubscribe and onComplete do nothing, so a subclass that needs the Disposable must override
 * onSubscribe.
 */
package com.zaltabex.lib_net.common;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request: onSuccess with the data, or onError with a message for the user.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    public abstract void onSuccess(T response);

    public abstract void onError(String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(errorMessage(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * Order matters: SocketTimeoutException, ConnectException and UnknownHostException are all
     * IOExceptions, so they are tested before the general IOException branch. An ApiException with
     * no message shows its code; for example, code 500 gives 请求失败(500).
     */
    static String errorMessage(Throwable e) {
        if (e instanceof ApiException) {
            return e.getMessage() == null ? "请求失败(" + ((ApiException) e).getCode() + ")" : e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        } else if (e instanceof IOException) {
            return "网络异常，请稍后重试";
        }
        return e.getMessage() == null ? "未知错误" : e.getMessage();
    }
}
