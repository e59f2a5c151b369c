/* Stand-in for the SHANGTUI network SDK's init outcome listener. */
package com.elvazo.ltsdk.core.kat.sdk;

public interface InitListener {
    void onSuccess();

    void onFail(int code, String message);
}
