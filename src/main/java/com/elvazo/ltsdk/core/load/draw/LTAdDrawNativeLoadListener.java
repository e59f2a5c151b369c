package com.elvazo.ltsdk.core.load.draw;

public interface LTAdDrawNativeLoadListener {

    void onAdLoadFailed(int code, String message);
}
