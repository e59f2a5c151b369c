package com.elvazo.ltsdk.adapter.imp.formats;

import com.elvazo.ltsdk.adapter.imp.common.TextDrawDataSource;

/** The data of a loaded MEISHU feed ad for self-rendering (title and description; no app, no video). */
public final class DrawDataSource extends TextDrawDataSource {
    private final DrawAdapter adapter;

    public DrawDataSource(DrawAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public String getTitle() { return adapter.ad.getData().getTitle(); }
    @Override public String getDesc() { return adapter.ad.getData().getDesc(); }
}
