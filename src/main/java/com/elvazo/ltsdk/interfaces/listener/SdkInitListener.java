/*
 * Tells the host whether SDK init succeeded, or why not.
 */
package com.elvazo.ltsdk.interfaces.listener;

public interface SdkInitListener {
    void onSdkInitSuccess();

    void onSdkInitFailed(int code, String message);
}
