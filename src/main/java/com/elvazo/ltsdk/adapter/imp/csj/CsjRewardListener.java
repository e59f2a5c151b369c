/*
 * Maps reward-video loader callbacks onto its CsjRewardAd. A successful load reports that ad's
 * bidPrice as its bid, and load and video errors are logged and forwarded as load and render
 * failures. show, click, skip and close call reportWinAndShow, handleClick, notifySkip and
 * notifyClosed. The reward itself is only prepared when verification passes.
 */
package com.elvazo.ltsdk.adapter.imp.csj;

import com.elvazo.ltsdk.core.csj.reward.CsjRewardCallBack;
import com.elvazo.ltsdk.utils.LogUtils;

import java.util.Map;

public final class CsjRewardListener implements CsjRewardCallBack {
    public final CsjRewardAd rewardAd;

    public CsjRewardListener(CsjRewardAd csjRewardAd) {
        this.rewardAd = csjRewardAd;
    }

    @Override
    public void loaded() {
        LogUtils.log("csj reward loaded");
        rewardAd.onBidResult(rewardAd.bidPrice, "");
    }

    @Override
    public void loadFail(int code, String message) {
        LogUtils.log("csj reward loadFail, code=%s, msg=%s", code, message);
        rewardAd.notifyFail(code, message);
    }

    @Override
    public void rewardVerify(boolean verify, Map param) {
        // A failed verification is only logged: prepareReward() is not called, and param is never
        // read in either case.
        if (!verify) {
            LogUtils.log("csj reward verify failed");
            return;
        }
        rewardAd.prepareReward();
    }

    @Override
    public void show() {
        rewardAd.reportWinAndShow();
    }

    @Override
    public void click() {
        rewardAd.handleClick();
    }

    @Override
    public void videoSkip() {
        rewardAd.notifySkip();
    }

    @Override
    public void videoError(int code, String message) {
        LogUtils.log("csj reward videoError, code=%s, msg=%s", code, message);
        rewardAd.notifyRenderFail(code, message);
    }

    @Override
    public void videoComplete() {
    }

    @Override
    public void close() {
        rewardAd.notifyClosed();
    }
}
