/*
 * Receives the outcome of a network SDK start: success or failure.
 */
package com.elvazo.ltsdk.adapter.imp.init.base;

public interface InitCallback {
    void onInitSuccess();

    void onInitFail();
}
