/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no package registry here serves.
 * Loads an ad for a slot: fails when the SDK is not initialised or the slot has no code id,
 * otherwise answers on the main thread with a placeholder CSJSplashAd.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);
    }

    /** Loads a splash-type ad; [timeout] in milliseconds is accepted as in the real SDK. */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        // The timeout is ignored here; the real SDK reports a load failure when no ad arrives
        // within it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                listener.onSplashLoadFail(new CSJAdError(4000, "SDK未初始化"));
            } else if (adSlot == null || adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
                listener.onSplashLoadFail(new CSJAdError(40006, "广告位ID为空"));
            } else {
                listener.onSplashLoadSuccess(new CSJSplashAd(context, adSlot));
            }
        });
    }
}
