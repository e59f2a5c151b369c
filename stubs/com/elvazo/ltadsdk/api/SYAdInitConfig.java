/*
 * Stand-in for the FG network SDK's init config: the app id is what the stand-in's start needs;
 * the secret, privacy controller, debug flag and extras change nothing in it.
 */
package com.elvazo.ltadsdk.api;

public final class SYAdInitConfig {
    public final String appId;

    SYAdInitConfig(String appId) {
        this.appId = appId;
    }

    public static final class Ext {
        public Ext addExtValue(String key, boolean value) {
            return this;
        }
    }

    public static final class Builder {
        private String appId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            return this;
        }

        public Builder setCustomController(SYCustomController controller) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setExt(Ext ext) {
            return this;
        }

        public SYAdInitConfig build() {
            return new SYAdInitConfig(appId);
        }
    }
}
