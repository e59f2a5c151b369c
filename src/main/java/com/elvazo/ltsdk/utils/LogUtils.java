/*
 * Logs a formatted debug line under the LTAdSdk tag; a bad format is dropped silently.
 */
package com.elvazo.ltsdk.utils;

import android.util.Log;

public final class LogUtils {
    public static void log(String fmt, Object... args) {
        try {
            Log.d("LTAdSdk", String.format(fmt, args));
        } catch (Exception ignored) {
        }
    }
}
