package com.elvazo.ltsdk.interfaces.listener;

/**
 * Tells the SDK which device ids the host allows it to collect.
 */
public interface SdkDeviceInfoListener {
    String getDevOAid();

    boolean isUsRequestOAid();

    boolean isUsReqeustAndroidId();

    boolean isUsRequestImei();

    boolean isUsRequestLocation();

    boolean isUsRequestInstallPackages();
}
