// Stand-in for ToBid (windmill) WMCustomBannerAdapter: the base of a custom banner adapter.
package com.windmill.sdk.custom;

import android.view.View;

import com.windmill.sdk.base.WMAdapterError;

public abstract class WMCustomBannerAdapter extends WMCustomAdapter {
    public abstract View getBannerView();

    public void callLoadSuccess() { tell("loadSuccess"); }

    public void callBannerAdClick() { tell("click"); }

    public void callBannerAdClosed() { tell("closed"); }

    public void callBannerAdShow() { tell("show"); }

    public void callBannerAdShowError(WMAdapterError error) { tell("showError", error); }
}
