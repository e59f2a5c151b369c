package com.elvazo.ltsdk.interfaces;

import java.nio.charset.StandardCharsets;

/**
 * Address of the ad server, read from the setting "ltsdk.server" (e.g. http://127.0.0.1:PORT).
 */
public final class ApiHost {
    public static byte[] BASE_URL = System.getProperty("ltsdk.server", "").getBytes(StandardCharsets.UTF_8);
}
