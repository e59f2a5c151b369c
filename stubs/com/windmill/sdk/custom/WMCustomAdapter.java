// Stand-in for the part every ToBid (windmill) custom adapter shares: the host's bidding type and the
// results that go back to the host, which reads them through its HostListener.
package com.windmill.sdk.custom;

import android.content.Context;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public abstract class WMCustomAdapter {
    /** What the host hears: an event name and its values. */
    public interface HostListener {
        void on(String event, Object... args);
    }

    /** Set by the host: 1 is client bidding, where the adapter answers with its price. */
    public int biddingType;
    public HostListener hostListener;

    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void destroyAd();

    public abstract boolean isReady();

    public int getBiddingType() { return biddingType; }

    protected final void tell(String event, Object... args) {
        if (hostListener != null) hostListener.on(event, args);
    }

    public void callLoadFail(WMAdapterError error) { tell("loadFail", error); }

    public void callLoadBiddingSuccess(BidPrice price) { tell("bid", price); }
}
