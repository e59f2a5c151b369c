// Stand-in for ToBid (windmill) WMCustomRewardAdapter: the base of a custom reward video adapter.
package com.windmill.sdk.custom;

import android.app.Activity;

import com.windmill.sdk.base.WMAdapterError;

import java.util.HashMap;
import java.util.Map;

/**
 * Each call only relays its event to any set host listener, reward with its verified flag.
 */
public abstract class WMCustomRewardAdapter extends WMCustomAdapter {
    public abstract void showAd(Activity activity, HashMap<String, String> showExtra, Map<String, Object> extra);

    public void callLoadSuccess() { tell("loadSuccess"); }

    public void callVideoAdShow() { tell("show"); }

    public void callVideoAdSkipped() { tell("skipped"); }

    public void callVideoAdClick() { tell("click"); }

    public void callVideoAdReward(boolean verified) { tell("reward", verified); }

    public void callVideoAdClosed() { tell("closed"); }

    public void callVideoAdPlayError(WMAdapterError error) { tell("playError", error); }
}
