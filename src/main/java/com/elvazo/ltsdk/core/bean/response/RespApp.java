package com.elvazo.ltsdk.core.bean.response;

/** The app a bid promotes (no field is read by the SDK). */
public class RespApp {
}
