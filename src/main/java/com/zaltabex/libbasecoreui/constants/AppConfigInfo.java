package com.zaltabex.libbasecoreui.constants;

/**
 * The app's server and agreement settings. The server address comes from the system property
 * "app.server" (read once, when this class loads), by default this machine.
 */
public class AppConfigInfo {

    public static String HTTP_HOST = System.getProperty("app.server", "http://127.0.0.1:8090/");
    public static String BASE_DEBUG_URL = HTTP_HOST;
    public static String BASE_RELEASE_URL = HTTP_HOST;

    public static boolean isShowBuyAgreement = true;
    public static boolean isShowSubscribeAgreement = true;
}
