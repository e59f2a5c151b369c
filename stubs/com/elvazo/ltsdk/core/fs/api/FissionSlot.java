/* Stand-in for the Fission network SDK's ad request: the slot (placement) id to load. */
package com.elvazo.ltsdk.core.fs.api;

import android.content.Context;

public final class FissionSlot {
    private final String slotId;

    private FissionSlot(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public static final class Builder {
        private String slotId;

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        /** One creative is served per slot, so any count gets one ad. */
        public Builder setCount(int count) {
            return this;
        }

        public Builder addRequestParam(String key, Object value) {
            return this;
        }

        public FissionSlot build() {
            return new FissionSlot(slotId);
        }
    }
}
