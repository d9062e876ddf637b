/*
 * Stand-in for the Alipay payment SDK's PayTask, which no package registry here serves.
 * It keeps no key and makes no network call: every payment answers "not paid" (resultStatus 6001),
 * an empty order "failed" (4000), unless a test has called setNextPaymentPaid(true) first.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean nextPaid = false;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test-only hook: the next payV2 call answers paid (9000) when true. Used once, then cleared. */
    public static void setNextPaymentPaid(boolean paid) {
        nextPaid = paid;
    }

    /** Pays the order; blocks like the real SDK, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // isShowPayLoading is ignored here, while the real SDK shows its loading indicator when it
        // is true.
        Map<String, String> result = new HashMap<>();
        String status;
        String memo;
        if (activity == null || orderInfo == null || orderInfo.isEmpty()) {
            status = "4000";
            memo = "订单支付失败";
        } else if (nextPaid) {
            status = "9000";
            memo = "支付成功";
        } else {
            status = "6001";
            memo = "用户中途取消";
        }
        nextPaid = false;
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", memo);
        return result;
    }
}
