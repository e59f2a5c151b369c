package com.elvazo.ltsdk.core.http.reqeust;

/** Ad types as the server's media-site config names them. */
public enum RequestAdType {
    SPLASH("splash"), BANNER("banner"), DRAW("draw"), INTERSTITIAL("interstitial"), REWARD("reward");

    private final String value;

    RequestAdType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
