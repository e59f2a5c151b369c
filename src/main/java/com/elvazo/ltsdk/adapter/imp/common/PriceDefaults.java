package com.elvazo.ltsdk.adapter.imp.common;

/** The price an adapter gives for a hook it has no value for. */
public final class PriceDefaults {
    public static double defaultPrice() {
        return 0;
    }
}
