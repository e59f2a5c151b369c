/* Stand-in for the MEISHU network SDK's feed interaction listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.recycler;

public interface FeedInteractionListener {
    void onAdClicked();
    void onAdExposure();
    void onAdClosed();
}
