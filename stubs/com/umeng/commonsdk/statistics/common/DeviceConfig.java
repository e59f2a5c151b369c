// Stand-in for Umeng's common SDK (com.umeng.commonsdk), which no registry of ours serves: only the
// member this project calls. It returns the device's OAID (advertising id); this JVM host has
// none, so it returns "".
package com.umeng.commonsdk.statistics.common;

import android.content.Context;

public class DeviceConfig {

    public static String getOaid(Context context) {
        return "";
    }
}
