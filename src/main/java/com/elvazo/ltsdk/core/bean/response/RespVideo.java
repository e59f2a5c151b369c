package com.elvazo.ltsdk.core.bean.response;

/** The video of a bid (no field is read by the SDK). */
public class RespVideo {
}
