package com.elvazo.ltsdk.core.load.data;

/**
 * The data of a draw / native ad, for a host that renders it with its own views.
 */
public interface DrawAdDataSource {
    boolean getVideoSound();

    int appSize();

    String appBundle();

    String appName();

    String appVersion();

    String appDeveloper();

    String appPermission();

    String appPrivacyPolicy();

    String appIcon();

    String appDesc();

    int getAdType();

    int getMaterialType();

    String getTitle();

    String getDesc();

    String getImageUrl();

    String getIconUrl();

    String getLogoUrl();

    int getVideoDuration();

    int getImageWidth();

    int getImageHeight();

    int getVideoSize();

    int getVideoWidth();

    int getVideoHeight();

    int getVideoPlay();

    String getVideoUrl();

    String getVideoCoverUrl();
}
