package com.elvazo.ltsdk.core.bean.response;

/** A tracking entry of a bid (no field is read by the SDK). */
public class Tracking {
}
