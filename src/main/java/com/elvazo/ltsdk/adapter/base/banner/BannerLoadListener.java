/*
 * Callback through which a banner adapter reports its load result or failure.
 */
package com.elvazo.ltsdk.adapter.base.banner;

public interface BannerLoadListener {
    void onLoaded(BaseBannerAdapter ad);

    void onFail(int code, String message);
}
