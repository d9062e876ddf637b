/*
 * Reads the channel name from the app's manifest meta-data once and keeps it for the process.
 */
package config

import android.content.pm.PackageManager
import cn.lantarix.messenger.base.BaseApplication

/** The distribution channel, from the manifest's JPUSH_CHANNEL meta-data ("official" without it). */
object ChannelHolder {
    /**
     * Computed at first read rather than at class load; lazy's default synchronized mode runs the
     * lookup once even when threads race.
     */
    val channel: String by lazy {
        val context = BaseApplication.getContext()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        info.metaData?.getString("JPUSH_CHANNEL") ?: "official"
    }
}
