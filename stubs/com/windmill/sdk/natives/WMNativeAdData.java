// Stand-in for ToBid (windmill) WMNativeAdData: one native ad a custom native adapter hands to ToBid,
// which the host shows in its container and listens to.
package com.windmill.sdk.natives;

import android.view.ViewGroup;

public abstract class WMNativeAdData {
    /** What the host hears from one shown native ad. */
    public interface InteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onAdRenderFail(int code, String message);
    }

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract void render(ViewGroup container);

    public abstract void setInteractionListener(InteractionListener listener);
}
