/*
 * Callback through which a draw ad reports its load result or failure.
 */
package com.elvazo.ltsdk.adapter.base.draw;

public interface DrawAdListener {
    void onLoaded(DrawAdBase ad);

    void onFail(int code, String message);
}
