/* Stand-in for the CSJ SDK wrapper's banner callback. */
package com.elvazo.ltsdk.core.csj.banner;

public interface CsjBannerCallBack {
    void loaded();

    void loadFail(int code, String message);

    void renderSuccess();

    void renderFail(int code, String message);

    void show();

    void click();

    void close();
}
