package com.elvazo.ltsdk.interfaces;

import java.nio.charset.StandardCharsets;

/**
 * Address of the ad server, from the setting "ltsdk.server" (e.g. http://127.0.0.1:PORT); read again
 * by each LTAdSdk.init.
 */
public final class ApiHost {
    public static byte[] BASE_URL = setting();

    public static byte[] setting() {
        return System.getProperty("ltsdk.server", "").getBytes(StandardCharsets.UTF_8);
    }
}
