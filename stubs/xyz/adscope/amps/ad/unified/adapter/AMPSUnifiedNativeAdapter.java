// Stand-in for Beizi/AdScope AMPS AMPSUnifiedNativeAdapter: the base of a custom network's native
// adapter, which the host creates from a class name; its results and events go back to the host
// through the HostListener.
package xyz.adscope.amps.ad.unified.adapter;

import android.content.Context;

import java.util.List;

import xyz.adscope.amps.ad.unified.inter.AMPSBaseTransformEntry;
import xyz.adscope.amps.ad.unified.inter.AMPSVideoConfig;

public abstract class AMPSUnifiedNativeAdapter {
    /** What the host hears: an event name and its values. */
    public interface HostListener {
        void on(String event, Object... args);
    }

    /** Set by the host: 1 is client bidding. */
    public int biddingType;
    public AMPSVideoConfig videoConfig = new AMPSVideoConfig();
    public HostListener hostListener;

    public abstract void loadAd(Context context, String placementId);

    private void tell(String event, Object... args) {
        if (hostListener != null) hostListener.on(event, args);
    }

    public void onAdLoad(List<? extends AMPSBaseTransformEntry> ads) { tell("loaded", ads); }

    public void onAdFailed(String code, String msg) { tell("failed", code, msg); }

    public void onAdShow() { tell("show"); }

    public void onAdClicked() { tell("click"); }

    public void onAdDismiss() { tell("dismiss"); }
}
