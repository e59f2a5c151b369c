package com.elvazo.ltsdk.adapter.imp.ads2;

import com.elvazo.ltsdk.adapter.imp.common.TextDrawDataSource;

/** The data of a loaded ADGAIN native ad for self-rendering (title and description; no app, no video). */
public final class DrawDataSource extends TextDrawDataSource {
    private final DrawAdAdapter adapter;

    public DrawDataSource(DrawAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public String getTitle() { return adapter.adData.getTitle(); }
    @Override public String getDesc() { return adapter.adData.getDesc(); }
}
