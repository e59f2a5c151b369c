// Stand-in for the Beizi/AdScope AMPS listener of a native ad's display events.
package xyz.adscope.amps.ad.unified.inter;

public interface AMPSUnifiedAdEventListener {
    void onADExposed();

    void onADExposeError(int code, String msg);

    void onADClicked();
}
