/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no package registry here serves.
 * Hands out the ad loader.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
