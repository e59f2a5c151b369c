/* Stand-in for the CSJ SDK wrapper's express draw (feed) callback. */
package com.elvazo.ltsdk.core.csj.natives;

public interface CsjDrawCallBack {
    void loaded();

    void loadFail(int code, String message);

    void renderSuccess();

    void renderFail(int code, String message);

    void show();

    void click();

    void close();
}
