/* Stand-in for the TAKU network SDK's price of a loaded ad (an outside ad service's SDK). */
package com.elvazo.ltsdk.core.tp.sdk.api.format;

import com.elvazo.ltsdk.core.tp.sdk.api.LMBAdConst;

public final class LMBAdEcpmInfo {
    private final double cents;

    LMBAdEcpmInfo(double cents) {
        this.cents = cents;
    }

    public double getEcpm(LMBAdConst.CURRENCY currency) {
        return cents;
    }
}
