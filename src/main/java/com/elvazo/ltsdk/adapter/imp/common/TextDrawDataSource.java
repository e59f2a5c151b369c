package com.elvazo.ltsdk.adapter.imp.common;

import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;

/**
 * The data a network's self-render feed ad gives the host when the ad has no app, image size or
 * video: each network's data source gives its title and description, and whatever else its ad has.
 */
public abstract class TextDrawDataSource implements DrawAdDataSource {
    @Override public boolean getVideoSound() { return false; }
    @Override public int appSize() { return 0; }
    @Override public String appBundle() { return ""; }
    @Override public String appName() { return ""; }
    @Override public String appVersion() { return ""; }
    @Override public String appDeveloper() { return ""; }
    @Override public String appPermission() { return ""; }
    @Override public String appPrivacyPolicy() { return ""; }
    @Override public String appIcon() { return ""; }
    @Override public String appDesc() { return ""; }
    @Override public int getAdType() { return 2; }
    @Override public int getMaterialType() { return 1; }
    @Override public String getImageUrl() { return ""; }
    @Override public String getIconUrl() { return ""; }
    @Override public String getLogoUrl() { return ""; }
    @Override public int getVideoDuration() { return 0; }
    @Override public int getImageWidth() { return 0; }
    @Override public int getImageHeight() { return 0; }
    @Override public int getVideoSize() { return 0; }
    @Override public int getVideoWidth() { return 0; }
    @Override public int getVideoHeight() { return 0; }
    @Override public int getVideoPlay() { return 0; }
    @Override public String getVideoUrl() { return ""; }
    @Override public String getVideoCoverUrl() { return ""; }
}
