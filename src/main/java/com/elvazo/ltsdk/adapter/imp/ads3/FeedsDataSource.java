package com.elvazo.ltsdk.adapter.imp.ads3;

import com.elvazo.ltsdk.adapter.imp.common.TextDrawDataSource;
import com.elvazo.ltsdk.core.kat.mob.ad.self.NativeFeedsData;

/** The data of a loaded SHANGTUI self-render feed ad (title and description; no app, no video). */
public final class FeedsDataSource extends TextDrawDataSource {
    private final NativeFeedsData feed;

    public FeedsDataSource(NativeFeedsData feed) {
        this.feed = feed;
    }

    @Override public String getTitle() { return feed.getTitle(); }
    @Override public String getDesc() { return feed.getDesc(); }
}
