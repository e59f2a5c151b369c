/* Stand-in for the CSJ SDK wrapper's splash callback. */
package com.elvazo.ltsdk.core.csj.splash;

public interface CsjSplashCallBack {
    void loaded();

    void loadFail(int code, String message);

    void show();

    void click();

    void skip();

    void close();

    void renderFail(int code, String message);
}
