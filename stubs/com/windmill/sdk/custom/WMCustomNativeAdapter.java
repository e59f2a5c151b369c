// Stand-in for ToBid (windmill) WMCustomNativeAdapter: the base of a custom native (feed) adapter.
package com.windmill.sdk.custom;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;

/**
 * Each call only forwards its event and argument to any host listener.
 */
public abstract class WMCustomNativeAdapter extends WMCustomAdapter {
    public abstract List<WMNativeAdData> getNativeAdDataList();

    public void callLoadSuccess(List<WMNativeAdData> ads) { tell("loadSuccess", ads); }

    public void callNativeAdShow() { tell("show"); }

    public void callNativeAdClick() { tell("click"); }

    public void callNativeAdClosed() { tell("closed"); }

    public void callNativeAdShowError(WMAdapterError error) { tell("showError", error); }
}
