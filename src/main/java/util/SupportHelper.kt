/*
 * Support actions built on WeChat. They copy the support id to the clipboard through GeneralUtils,
 * then launch WeChat by its package's launch intent. Testing for that intent tells callers whether
 * support is reachable.
 */
package util

import android.content.Context
import cn.lantarix.messenger.utils.general.GeneralUtils

/** Customer support, reached through WeChat: the contact is the one AboutActivity shows. */
object SupportHelper {
    private const val SUPPORT_WECHAT = "contact_demo"
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /** Copies the support WeChat id, then opens WeChat when it is installed. */
    fun openSupport(context: Context) {
        GeneralUtils.copyText(SUPPORT_WECHAT, "复制微信号成功")
        // Without WeChat the id is still copied and no app opens.
        context.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE)?.let { context.startActivity(it) }
    }

    /** Whether WeChat, the support channel, is installed. */
    fun isSupported(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE) != null
}
