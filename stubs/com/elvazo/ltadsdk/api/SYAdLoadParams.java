/* Stand-in for the FG network SDK's load parameters: the slot id is what the stand-in loads by. */
package com.elvazo.ltadsdk.api;

public final class SYAdLoadParams {
    public final String slotId;

    SYAdLoadParams(String slotId) {
        this.slotId = slotId;
    }

    public static final class Builder {
        private String slotId;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder putExt(String key, boolean value) {
            return this;
        }

        public SYAdLoadParams build() {
            return new SYAdLoadParams(slotId);
        }
    }
}
