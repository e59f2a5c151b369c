/* Stand-in for the MEISHU network SDK's ad slot (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad;

public final class LtAdSlot {
    final String pid;

    private LtAdSlot(String pid) {
        this.pid = pid;
    }

    public static final class Builder {
        private String pid;

        public Builder setPid(String pid) { this.pid = pid; return this; }
        public Builder setFetchCount(int count) { return this; }
        public Builder setAutoRender(boolean autoRender) { return this; }
        public Builder setWidth(int width) { return this; }
        public Builder setHeight(int height) { return this; }
        public Builder setVideoMute(boolean mute) { return this; }
        public Builder setIsVideoAutoPlay(boolean autoPlay) { return this; }
        public Builder setIsHideSkipBtn(boolean hide) { return this; }

        public LtAdSlot build() {
            return new LtAdSlot(pid);
        }
    }
}
