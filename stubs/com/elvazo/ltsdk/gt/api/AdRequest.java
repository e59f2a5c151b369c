/* Stand-in for the ADGAIN network SDK's ad request (an outside ad service's SDK). */
package com.elvazo.ltsdk.gt.api;

import java.util.HashMap;

public final class AdRequest {
    final String codeId;

    private AdRequest(String codeId) {
        this.codeId = codeId;
    }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setExtOption(HashMap<String, Object> ext) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(codeId);
        }
    }
}
