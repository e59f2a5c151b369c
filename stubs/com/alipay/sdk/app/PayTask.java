/*
 * Stand-in for the Alipay SDK's PayTask, only the members the app calls. It takes no money: every payment ends as
 * cancelled by the user (resultStatus 6001), so the order stays unpaid on the account server.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
