/*
 * Receives a failed HTTP call's status code and a message.
 */
package com.elvazo.ltsdk.core.http.root;

public interface FailListener {
    void onFail(int httpCode, String message);
}
