/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no package registry here serves.
 * It loads nothing from a network and shows only a plain placeholder ad (see CSJSplashAd).
 * TTAdSdk records the app id given at init; ads load only after a successful init.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static volatile TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Starts the SDK; it succeeds when the config carries an app id. */
    public static void init(Context context, TTAdConfig adConfig) {
        if (context != null && adConfig != null && adConfig.getAppId() != null && !adConfig.getAppId().isEmpty()) {
            config = adConfig;
        }
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
