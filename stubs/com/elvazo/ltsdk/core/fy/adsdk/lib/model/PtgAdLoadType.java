/* Stand-in for the FANCY (ptg) network SDK's load type. */
package com.elvazo.ltsdk.core.fy.adsdk.lib.model;

public enum PtgAdLoadType {
    UNKNOWN
}
