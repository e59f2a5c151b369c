package com.elvazo.ltsdk.adapter.imp.ptg;

import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;

/** The data of a loaded draw ad for self-rendering (title and description; no app, no video). */
public final class DrawDataSourceImpl implements DrawAdDataSource {
    private final DrawAdapter adapter;

    public DrawDataSourceImpl(DrawAdapter adapter) {
        this.adapter = adapter;
    }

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
    @Override public String getTitle() { return adapter.expressAd == null ? "" : adapter.expressAd.getTitle(); }
    @Override public String getDesc() { return adapter.expressAd == null ? "" : adapter.expressAd.getDesc(); }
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
