/*
 * Base for rewarded-video ads that ties one network's bidding, display events and reward decision
 * to shared reporting. Loading runs startBidding, then onBidResult, which filters the price and
 * sends onLoaded or onFail to listener; display events and the reward result go to eventListener.
 * prepareReward decides once per instance whether a reward is granted and, when both the send and
 * server flags are 1, reports a RewardVerifyBody tagged with this instance's requestId. The lazily
 * created adapter is shared by the bid, report and click paths, which skip reporting while it is
 * null. Every notify method posts to the UI thread.
 */
package com.elvazo.ltsdk.adapter.base.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.elvazo.ltsdk.adapter.base.AdapterBase;
import com.elvazo.ltsdk.core.bean.bodys.reward.RewardVerifyBody;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.load.rewardvideo.LTAdRewardVideoEventListener;
import com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.report.RewardReporter;
import com.elvazo.ltsdk.utils.LogUtils;
import com.elvazo.ltsdk.utils.ThreadUtils;

import java.util.Map;
import java.util.UUID;

public abstract class RewardVideoAdBase implements LTRewardVideoAd {
    public final Context context;
    public final LTAdSlot slot;
    /**
     * A fresh random UUID per instance, sent as the rid of the reward report so it can be matched
     * to this ad.
     */
    public final String requestId;
    public final Config.MediaSiteBean.ConcatListBean mediaSite;
    public LTAdRewardVideoEventListener eventListener;
    public RewardVideoAdListener listener;
    /**
     * Null until startBidding; while null, click, win and bid reports are skipped.
     */
    public AdapterBase adapter;
    public final ConfigModel config;
    /**
     * Set by onBidResult and passed on by requestBiddingSuccess.
     */
    public String bidToken;
    /**
     * Non-null once prepareReward has run, which is what makes that method act only on its first
     * call.
     */
    public RewardVerifyBody rewardBody;

    public RewardVideoAdBase(Context context, LTAdSlot slot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        this.context = context;
        this.slot = slot;
        this.config = config;
        this.mediaSite = mediaSite;
        // Generated at construction, so every request from this object shares one id.
        this.requestId = UUID.randomUUID().toString();
    }

    public final void reportWinAndShow() {
        // The win is reported before the show event is posted.
        if (adapter != null) {
            adapter.reportWin();
        }
        notifyShow();
    }

    /**
     * 交由适配器处理点击，回调结果为 false 时通知点击
     */
    public final void handleClick() {
        // Without an adapter no click event is delivered.
        if (adapter != null) {
            // The listener is set before reportBidding so it receives that report's result.
            // onAdClicked fires only when the adapter answers false.
            adapter.listener = filtered -> {
                if (!filtered) {
                    notifyClicked();
                }
            };
            adapter.reportBidding();
        }
    }

    public final void prepareReward() {
        if (rewardBody == null) {
            // Assigned before any check, so even when slot or builder is null later calls do
            // nothing and never retry.
            rewardBody = new RewardVerifyBody();
            if (slot != null && slot.getBuilder() != null) {
                if (mediaSite == null) {
                    // With no site entry the reward is granted without reading config flags, and
                    // no server report is made.
                    notifyRewardVerify(true, slot.getBuilder().getExt());
                    return;
                }
                // The reward is granted only when isSendReward is 1 on the config's site bean,
                // which is a different object from mediaSite.
                notifyRewardVerify(config.getMediaSiteBean().getIsSendReward() == 1, slot.getBuilder().getExt());
                // For example, isSendReward 1 with isServerReward 0 grants the reward locally but
                // sends no report; both must be 1 for the report.
                if (config.getMediaSiteBean().getIsSendReward() == 1 && config.getMediaSiteBean().getIsServerReward() == 1) {
                    rewardBody.setExt(slot.getBuilder().getExt());
                    rewardBody.setRid(requestId);
                    rewardBody.setTagid(slot.getBuilder().getAdId());
                    rewardBody.setUid(slot.getBuilder().getUserId());
                    RewardReporter.report(rewardBody);
                }
            }
        }
    }

    /**
     * 具体平台开始执行请求
     */
    public void startBidding() {
        if (adapter == null) {
            // A second startBidding reuses the existing adapter.
            adapter = new AdapterBase(slot, config.getMediaSiteBean(), mediaSite);
        }
        // The result is not read here; only onBidResult acts on filterBid.
        adapter.filterBid(0.0D);
        adapter.reportRequest();
    }

    /**
     * 具体平台返回竞价结果
     */
    public final void onBidResult(double price, String bidToken) {
        this.bidToken = bidToken;
        // With no adapter the price is never checked and onLoaded follows directly.
        if (adapter != null) {
            boolean filtered = adapter.filterBid(price);
            // reportExposure runs on both outcomes. A true result from filterBid sends onFail with
            // the shared error info instead of onLoaded.
            adapter.reportExposure();
            if (filtered) {
                notifyFail(HttpErrorInfo.BID_FILTERED.getCode(), HttpErrorInfo.BID_FILTERED.getMessage());
                return;
            }
        }
        notifyReady();
    }

    /**
     * 竞价成功
     */
    public final void notifyReady() {
        //广告成功回调
        ThreadUtils.runOnUiThread(() -> {
            // Read into a local so a concurrent reset of listener between the check and the call
            // cannot cause a null dereference.
            RewardVideoAdListener listener = this.listener;
            if (listener != null) {
                listener.onLoaded(this);
            }
        });
    }

    public final void notifyRenderFail(int code, String message) {
        ThreadUtils.runOnUiThread(() -> {
            LTAdRewardVideoEventListener listener = this.eventListener;
            if (listener != null) {
                listener.onAdRenderFail(code, message);
            }
        });
    }

    public final void notifyClicked() {
        ThreadUtils.runOnUiThread(() -> {
            LTAdRewardVideoEventListener listener = this.eventListener;
            if (listener != null) {
                listener.onAdClicked();
            }
        });
    }

    public final void notifyShow() {
        ThreadUtils.runOnUiThread(() -> {
            LTAdRewardVideoEventListener listener = this.eventListener;
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public final void notifyClosed() {
        ThreadUtils.runOnUiThread(() -> {
            LTAdRewardVideoEventListener listener = this.eventListener;
            if (listener != null) {
                listener.onClosed();
            }
        });
    }

    public final void notifySkip() {
        ThreadUtils.runOnUiThread(() -> {
            LTAdRewardVideoEventListener listener = this.eventListener;
            if (listener != null) {
                listener.onSkip();
            }
        });
    }

    public final void notifyFail(int code, String message) {
        ThreadUtils.runOnUiThread(() -> {
            RewardVideoAdListener listener = this.listener;
            if (listener != null) {
                listener.onFail(code, message);
            }
        });
    }

    /**
     * The ext map is passed through as given and may be null when the builder has none.
     */
    public final void notifyRewardVerify(boolean isReward, Map ext) {
        ThreadUtils.runOnUiThread(() -> {
            LTAdRewardVideoEventListener listener = this.eventListener;
            if (listener != null) {
                listener.onRewardVerify(isReward, ext);
            }
        });
    }

    @Override
    public final void setLTAdEventListener(LTAdRewardVideoEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public final void requestBiddingSuccess() {
        if (adapter != null) {
            // Sends the token from the latest onBidResult; null if none arrived.
            adapter.reportBiddingWon(bidToken);
        }
    }

    @Override
    public void showAd(Activity activity) {
        try {
            // Exceptions from a null site, channel, slot or builder are swallowed so logging never
            // throws out of showAd.
            LogUtils.log("_item source CODE-%s-%s-%s", mediaSite.getChannel().getChannelName(), slot.getBuilder().getMediaNetworkAdId(), System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }

}
