/*
 * Posts a RewardVerifyBody as JSON to the reward path of ApiHost's base address on a worker
 * thread, without headers, and does nothing with the answer.
 */
package com.elvazo.ltsdk.core.report;

import com.elvazo.ltsdk.core.bean.bodys.reward.RewardVerifyBody;
import com.elvazo.ltsdk.interfaces.ApiHost;
import com.elvazo.ltsdk.utils.ThreadUtils;

import java.nio.charset.StandardCharsets;

/** Server-side reward report (/sdk/reward). */
public final class RewardReporter {
    public static void report(RewardVerifyBody body) {
        String url = new String(ApiHost.BASE_URL, StandardCharsets.UTF_8) + "/sdk/reward";
        ThreadUtils.executor.execute(() -> BaseReporter.postJson(url, body, null));
    }
}
