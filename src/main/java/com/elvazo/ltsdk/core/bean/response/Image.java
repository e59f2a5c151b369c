package com.elvazo.ltsdk.core.bean.response;

/** An image of a bid (no field is read by the SDK). */
public class Image {
}
