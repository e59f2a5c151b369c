package com.zaltabex.libbasecoreui.constants;

/**
 * The store channel the app is built for, from the system property "app.channel" (e.g. "huawei");
 * none of these when unset.
 */
public class SwitchConfig {

    private static final String CHANNEL = System.getProperty("app.channel", "");

    public static boolean isHuaWeiChannel() {
        return "huawei".equalsIgnoreCase(CHANNEL);
    }

    public static boolean isXiaoMiChannel() {
        return "xiaomi".equalsIgnoreCase(CHANNEL);
    }

    public static boolean isOppoChannel() {
        return "oppo".equalsIgnoreCase(CHANNEL);
    }

    public static boolean isVivoChannel() {
        return "vivo".equalsIgnoreCase(CHANNEL);
    }

    public static boolean isHonorChannel() {
        return "honor".equalsIgnoreCase(CHANNEL);
    }
}
