/*
 * Outcome of an ad request: the parsed Result, or an error code and message.
 */
package com.elvazo.ltsdk.core.http.reqeust;

import com.elvazo.ltsdk.core.bean.response.Result;

public interface AdCallback {
    void success(Result result);

    void fail(int code, String message);
}
