package com.elvazo.ltsdk.core.bean.response;

/** A channel's extra settings in the config (no field is read by the SDK). */
public class Fm {
}
