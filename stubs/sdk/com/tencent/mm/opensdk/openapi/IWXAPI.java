/*
 * Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk), which no package registry
 * here serves. It keeps no key, opens no app and makes no network call. Where the real SDK answers
 * a pay request later, through WXPayEntryActivity, this one returns the answer's errCode at once:
 * -1 for an unregistered app or an incomplete request, otherwise -2 (not paid, user cancelled),
 * unless a test has called setNextPaymentPaid(true) first, which gives 0 (paid).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * A class here, while the SDK's IWXAPI is an interface whose sendReq takes any BaseReq and returns
 * a boolean.
 */
public class IWXAPI {
    private static volatile boolean nextPaid = false;

    private final Context context;
    private String registeredAppId;

    IWXAPI(Context context, String appId) {
        this.context = context;
    }

    /** Test-only hook: the next sendReq answers paid (0) when true. Used once, then cleared. */
    public static void setNextPaymentPaid(boolean paid) {
        nextPaid = paid;
    }

    public boolean registerApp(String appId) {
        registeredAppId = appId;
        return appId != null && !appId.isEmpty();
    }

    /** Sends the pay request and returns the payment's errCode (0 paid, -1 error, -2 cancelled). */
    public int sendReq(PayReq req) {
        int errCode;
        if (context == null || req == null || !req.checkArgs() || !req.appId.equals(registeredAppId)) {
            errCode = -1;
        } else {
            errCode = nextPaid ? 0 : -2;
        }
        nextPaid = false;
        return errCode;
    }
}
