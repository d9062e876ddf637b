/*
 * Starts the TTAdSdk ad SDK with SdkConfig's app id, then JPush.
 */
package sdk

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/** Starts the ad and push SDKs; called only once the user has accepted the agreement. */
object SdkInitializer {
    fun initialize(context: Context) {
        // The application context keeps the SDKs from holding a short-lived activity.
        val app = context.applicationContext
        TTAdSdk.init(app, TTAdConfig.Builder().appId(SdkConfig.appId()).build())
        JPushInterface.init(app)
    }
}
