/* Stand-in for the TAKU network SDK's loaded ad (an outside ad service's SDK). */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

public final class LMBAd {
    private final LMBAdEcpmInfo ecpmInfo;

    LMBAd(double cents) {
        ecpmInfo = new LMBAdEcpmInfo(cents);
    }

    public LMBAdEcpmInfo getEcpmInfo() {
        return ecpmInfo;
    }
}
