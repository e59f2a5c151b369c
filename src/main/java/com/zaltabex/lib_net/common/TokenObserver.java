package com.zaltabex.lib_net.common;

/**
 * DefaultObserver that hands a refused token (BaseResponse.TOKEN_INVALID, as envelope code or HTTP
 * status) to onTokenError instead of onError.
 */
public abstract class TokenObserver<T> extends DefaultObserver<T> {

    public abstract void onTokenError(int code, String errMsg);

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException && ((ApiException) e).getCode() == BaseResponse.TOKEN_INVALID) {
            onTokenError(BaseResponse.TOKEN_INVALID, errorMessage(e));
        } else {
            super.onError(e);
        }
    }
}
