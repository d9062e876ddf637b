/*
 * Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk), which no package
 * registry here serves. It builds the stand-in IWXAPI.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI(context, appId);
    }
}
