/*
 * Loads a splash-format ad for the given slot code, with the channel sent as media extra. Once
 * loaded, the ad is drawn over the activity's content view.
 */
package ad

import android.app.Activity
import android.view.ViewGroup
import cn.lantarix.messenger.utils.general.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/** Shows a full-screen ad over [activity] (used on the daily check-in). */
object AdSdk {

    fun show(activity: Activity?, codeId: String, channel: String) {
        // A missing or finishing activity, or one without a content view, ends the call before
        // anything loads.
        if (activity == null || activity.isFinishing) return
        val container = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val slot = AdSlot.Builder().setCodeId(codeId).setMediaExtra(channel).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {
                // Loading is asynchronous, so the activity is checked again before the ad is
                // drawn.
                if (!activity.isFinishing) ad.showSplashView(container)
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                LogUtils.log("AdSdk", "${error.code} ${error.msg}")
            }
        }, SplashAdManager.LOAD_TIMEOUT_MILLIS)
    }
}
