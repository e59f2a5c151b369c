// Stand-in for GroMore's custom reward video loader base.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public abstract MediationConstant.AdIsReadyStatus isReadyCondition();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

    public void callRewardVideoAdShow() { tell("show"); }

    public void callRewardVideoAdClick() { tell("click"); }

    public void callRewardVideoRewardVerify(MediationRewardItem item) {
        tell("reward", item.rewardVerify(), item.getAmount(), item.getRewardName());
    }

    public void callRewardVideoAdClosed() { tell("closed"); }
}
