package com.elvazo.ltsdk.adapter.imp.init;

import android.content.Context;

import com.elvazo.ltsdk.adapter.imp.init.base.InitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts a network SDK once: callers that come while it starts wait for the same outcome, and
 * callers after a success are answered at once.
 */
public abstract class InitAdapterBase {
    private final List<InitCallback> waiting = new ArrayList<>();
    private boolean started;
    private boolean success;

    public abstract void init(Context context, String appId, String appSecret, InitCallback callback);

    /** True when the caller must start the SDK now. */
    public synchronized boolean tryStartInit(InitCallback callback) {
        if (success) {
            if (callback != null) callback.onInitSuccess();
            return false;
        }
        if (callback != null) waiting.add(callback);
        if (started) return false;
        started = true;
        return true;
    }

    public synchronized void callInitSuccess() {
        success = true;
        for (InitCallback c : waiting) c.onInitSuccess();
        waiting.clear();
    }

    public synchronized void callInitFail() {
        started = false;
        for (InitCallback c : waiting) c.onInitFail();
        waiting.clear();
    }
}
