package com.elvazo.ltsdk.adapter.imp.ptg;

import com.elvazo.ltsdk.adapter.imp.common.TextDrawDataSource;

/** The data of a loaded draw ad for self-rendering (title and description; no app, no video). */
public final class DrawDataSourceImpl extends TextDrawDataSource {
    private final DrawAdapter adapter;

    public DrawDataSourceImpl(DrawAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public String getTitle() { return adapter.expressAd == null ? "" : adapter.expressAd.getTitle(); }
    @Override public String getDesc() { return adapter.expressAd == null ? "" : adapter.expressAd.getDesc(); }
}
