/* Stand-in for the CSJ SDK wrapper's reward video loader: watching to the end rewards. */
package com.elvazo.ltsdk.core.csj.reward;

import android.app.Activity;
import android.content.Context;

import com.elvazo.adserver.NetworkFillService;
import com.elvazo.ltsdk.core.csj.CsjAdLoad;

import java.util.HashMap;

public final class RewardLoad extends CsjAdLoad {
    private CsjRewardCallBack callBack;

    public RewardLoad(Context context, String slotId) {
        super(slotId);
    }

    public void setRewardCallBack(CsjRewardCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadCsjRewardAd() {
        load();
    }

    public void show(Activity activity) {
        view = NetworkFillService.show(activity, creative, false, true, this);
    }

    @Override protected void loaded() { callBack.loaded(); }
    @Override protected void loadFail(int code, String message) { callBack.loadFail(code, message); }
    @Override public void onShow() { callBack.show(); }
    @Override public void onClick() { callBack.click(); }
    @Override public void onReward() { callBack.videoComplete(); callBack.rewardVerify(true, new HashMap<>()); }
    @Override public void onClose() { callBack.close(); }
}
