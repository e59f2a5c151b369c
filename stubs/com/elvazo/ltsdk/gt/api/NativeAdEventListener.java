/* Stand-in for the ADGAIN network SDK's native ad event listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.gt.api;

public interface NativeAdEventListener {
    void onAdShow();
    void onAdClick();
    void onAdClose();
}
