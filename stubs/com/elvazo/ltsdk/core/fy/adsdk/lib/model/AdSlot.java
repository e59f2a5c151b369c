/* Stand-in for the FANCY (ptg) network SDK's ad request: the placement id and whether the ad is self-rendered. */
package com.elvazo.ltsdk.core.fy.adsdk.lib.model;

public final class AdSlot {
    public final String ptgSlotId;
    public final boolean selfRender;

    private AdSlot(Builder b) {
        ptgSlotId = b.ptgSlotId;
        selfRender = b.selfRender;
    }

    public static final class Builder {
        private String ptgSlotId;
        private boolean selfRender;

        public Builder setPtgSlotId(String id) {
            ptgSlotId = id;
            return this;
        }

        /** The stand-in's view fills its container, so the size is not kept. */
        public Builder setExpressViewAcceptedDpSize(float width, float height) {
            return this;
        }

        public Builder setAdLoadType(PtgAdLoadType type) {
            return this;
        }

        public Builder setSelfRender(boolean selfRender) {
            this.selfRender = selfRender;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
