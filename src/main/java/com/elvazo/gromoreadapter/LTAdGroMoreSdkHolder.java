package com.elvazo.gromoreadapter;

/**
 * GroMore 适配器持有的隐私/OAID 状态。
 */
public final class LTAdGroMoreSdkHolder {
    /**
     * Static and volatile, so a value set on any thread is seen by the init code posted to the
     * main thread. 未设置隐私开关时默认视为已同意; a host whose user declined sets it to false.
     */
    private static volatile boolean privacyEnabled = true;
    private static volatile String userOaid = "";

    private LTAdGroMoreSdkHolder() {
    }

    public static boolean isPrivacyEnabled() {
        return privacyEnabled;
    }

    public static void setPrivacyEnabled(boolean enabled) {
        privacyEnabled = enabled;
    }

    public static String getUserOaid() {
        return userOaid;
    }

    public static void setUserOaid(String oaid) {
        // Null is stored as empty, so readers never get null.
        userOaid = oaid != null ? oaid : "";
    }
}
