/* Stand-in for the MEISHU network SDK's interaction listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.loader;

public interface InteractionListener {
    void onAdClicked();
    void onAdExposure();
    void onAdClosed();
}
