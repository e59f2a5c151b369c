/* Stand-in for the init callback of the CSJ (bytedance) SDK wrapper. */
package com.elvazo.ltsdk.core.csj.init;

public interface CsjInitCallBack {
    void success();

    void fail(int code, String message);
}
