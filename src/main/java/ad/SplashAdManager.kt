/*
 * Splits the launch ad into two calls that must run in order. load checks that the ad SDK is
 * initialised and keeps a loader; show consumes that loader to fetch the slot and display it.
 * Results reach the caller only through LoadCallback and AdListener, and ad clicks and the close
 * type are ignored.
 */
package ad

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/** The launch (splash) ad: [load] prepares the ad loader, [show] loads the slot into a container. */
object SplashAdManager {

    interface LoadCallback {
        fun success()
        fun onFailed()
    }

    interface AdListener {
        fun onAdShown()
        fun onAdError(error: CSJAdError?)
        fun close()
    }

    private var adNative: TTAdNative? = null

    /** Fails when the ad SDK has not been initialised (the agreement not yet accepted). */
    fun load(activity: Activity, codeId: String, cb: LoadCallback) {
        if (!TTAdSdk.isInitSuccess()) {
            // Clearing the loader here means that a show after a failed load reports an error
            // rather than reusing an older loader.
            adNative = null
            cb.onFailed()
            return
        }
        adNative = TTAdSdk.getAdManager().createAdNative(activity)
        cb.success()
    }

    /** Loads slot [codeId] of app [appId] and shows it in [container]; closing it calls close(). */
    fun show(codeId: String, container: ViewGroup, listener: AdListener, appId: String) {
        val native = adNative
        // The loader is taken only once, so each load allows a single show, and a second show gets
        // onAdError with null.
        adNative = null
        if (native == null) {
            listener.onAdError(null)
            return
        }
        val slot = AdSlot.Builder().setCodeId(codeId).build()
        native.loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) = listener.onAdShown()
                    override fun onSplashAdClick(ad: CSJSplashAd) {}
                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) = listener.close()
                })
                ad.showSplashView(container)
            }

            override fun onSplashLoadFail(error: CSJAdError) = listener.onAdError(error)
        }, LOAD_TIMEOUT_MILLIS)
    }

    /**
     * Load timeout passed to every splash request, both here and in AdSdk.
     */
    internal const val LOAD_TIMEOUT_MILLIS = 3500
}
