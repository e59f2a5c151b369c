/* Stand-in for the TAKU network SDK's constants (an outside ad service's SDK). */
package com.elvazo.ltsdk.core.tp.sdk.api;

public final class LMBAdConst {
    public enum CURRENCY { RMB_CENT }
}
