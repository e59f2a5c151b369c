// Stand-in for the part every GroMore custom loader shares: the host's bidding type and the results
// and events that go back to the host, which reads them through its HostListener.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

public abstract class MediationCustomLoader {
    /** What the host hears: an event name and its values. */
    public interface HostListener {
        void on(String event, Object... args);
    }

    /** Set by the host: 1 is client bidding, where the loader answers with its price. */
    public int biddingType;
    public HostListener hostListener;

    public int getBiddingType() { return biddingType; }

    protected final void tell(String event, Object... args) {
        if (hostListener != null) hostListener.on(event, args);
    }

    public void callLoadFail(int code, String msg) { tell("loadFail", code, msg); }

    public void callLoadSuccess() { tell("loadSuccess"); }

    public void callLoadSuccess(double price) { tell("loadSuccess", price); }
}
