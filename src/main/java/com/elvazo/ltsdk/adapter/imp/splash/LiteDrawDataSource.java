package com.elvazo.ltsdk.adapter.imp.splash;

import com.elvazo.ltsdk.core.bean.response.Bid;
import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;

import java.util.List;

/** The data of a LITEMOB bid for self-rendering (image creative, no app, no video). */
public final class LiteDrawDataSource implements DrawAdDataSource {
    private final Bid bid;

    public LiteDrawDataSource(Bid bid) {
        this.bid = bid;
    }

    @Override public boolean getVideoSound() { return false; }
    @Override public int appSize() { return 0; }
    @Override public String appBundle() { return ""; }
    @Override public String appName() { return ""; }
    @Override public String appVersion() { return ""; }
    @Override public String appDeveloper() { return ""; }
    @Override public String appPermission() { return ""; }
    @Override public String appPrivacyPolicy() { return ""; }
    @Override public String appIcon() { return bid.getIcon(); }
    @Override public String appDesc() { return bid.getDesc(); }
    @Override public int getAdType() { return bid.getActionType(); }
    @Override public int getMaterialType() { return 1; }
    @Override public String getTitle() { return bid.getTitle(); }
    @Override public String getDesc() { return bid.getDesc(); }

    @Override
    public String getImageUrl() {
        List<String> images = bid.getImages();
        return images == null || images.isEmpty() ? "" : images.get(0);
    }

    @Override public String getIconUrl() { return bid.getIcon(); }
    @Override public String getLogoUrl() { return bid.getLogo(); }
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
