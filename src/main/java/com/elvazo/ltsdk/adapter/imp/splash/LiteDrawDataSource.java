/*
 * Maps a bid's fields onto the draw data source getters. The description serves both appDesc and
 * getDesc, and the icon serves both appIcon and getIconUrl.
 */
package com.elvazo.ltsdk.adapter.imp.splash;

import com.elvazo.ltsdk.adapter.imp.common.TextDrawDataSource;
import com.elvazo.ltsdk.core.bean.response.Bid;

import java.util.List;

/** The data of a LITEMOB bid for self-rendering (image creative, no app, no video). */
public final class LiteDrawDataSource extends TextDrawDataSource {
    private final Bid bid;

    public LiteDrawDataSource(Bid bid) {
        this.bid = bid;
    }

    @Override public String appIcon() { return bid.getIcon(); }
    @Override public String appDesc() { return bid.getDesc(); }
    @Override public int getAdType() { return bid.getActionType(); }
    @Override public String getTitle() { return bid.getTitle(); }
    @Override public String getDesc() { return bid.getDesc(); }

    @Override
    public String getImageUrl() {
        List<String> images = bid.getImages();
        // Only the first image is used, and a null or empty list gives an empty string, not null.
        return images == null || images.isEmpty() ? "" : images.get(0);
    }

    @Override public String getIconUrl() { return bid.getIcon(); }
    @Override public String getLogoUrl() { return bid.getLogo(); }
}
