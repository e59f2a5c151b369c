package com.elvazo.ltsdk.core.http.root;

/** The body is the raw String or the parsed bean, as the HttpExecutor call says. */
public interface ResponseListener {
    void onResponse(int httpCode, Object body);
}
