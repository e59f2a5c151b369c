/* Stand-in for the MEISHU network SDK's express feed interaction listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.recycler;

public interface FeedExpressAdInteractionListener {
    void onAdClicked();
    void onAdExposure();
    void onAdClosed();
    void onRenderError(int code, String message);
    void onRenderSuccess();
}
