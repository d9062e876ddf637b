/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no package registry here serves.
 * The placeholder ad: a view of one solid colour with the text "广告", added to the container
 * given to showSplashView. It closes by itself after SHOW_MILLIS, or when tapped.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class CSJSplashAd {
    public static final long SHOW_MILLIS = 3000;
    /** closeType values passed to onSplashAdClose. */
    public static final int CLOSE_TYPE_CLICK_SKIP = 1;
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final Context context;
    private final AdSlot adSlot;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private TextView adView;

    CSJSplashAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null || adView != null) return;
        TextView view = new TextView(context != null ? context : container.getContext());
        view.setBackgroundColor(Color.rgb(0x3A, 0x7B, 0xD5));
        view.setTextColor(Color.WHITE);
        view.setTextSize(28);
        view.setGravity(Gravity.CENTER);
        view.setText("广告");
        view.setClickable(true);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
            close(CLOSE_TYPE_CLICK_SKIP);
        });
        adView = view;
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onSplashAdShow(this);
        handler.postDelayed(() -> close(CLOSE_TYPE_COUNT_DOWN_OVER), SHOW_MILLIS);
    }

    private void close(int closeType) {
        TextView view = adView;
        if (view == null || view.getParent() == null) return;
        handler.removeCallbacksAndMessages(null);
        ((ViewGroup) view.getParent()).removeView(view);
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }
}
