package com.elvazo.ltsdk.utils;

import android.content.Context;

/**
 * The application context, set by LTAdSdk.init.
 */
public final class ContextHolder {
    public static Context context;
}
