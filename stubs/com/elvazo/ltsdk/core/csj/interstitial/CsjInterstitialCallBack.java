/* Stand-in for the CSJ SDK wrapper's interstitial callback. */
package com.elvazo.ltsdk.core.csj.interstitial;

public interface CsjInterstitialCallBack {
    void loaded();

    void loadFail(int code, String message);

    void show();

    void click();

    void videoSkip();

    void videoComplete();

    void close();
}
