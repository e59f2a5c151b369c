package com.elvazo.ltsdk.adapter.imp.ads;

/**
 * Options of a template native ad's media view; the defaults are used.
 */
public final class MediaViewBuilder {
}
