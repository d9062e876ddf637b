/*
 * Reads the app's own version name and code from the package manager, looking up its package info
 * afresh on each call.
 */
package cn.lantarix.messenger.utils.general

import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

object AppUtils {
    /** The app's version name, or "" when the package declares none. */
    fun getVersionName(context: Context): String = packageInfo(context).versionName ?: ""

    /**
     * The long version code is narrowed with toInt, which keeps only its low 32 bits.
     */
    fun getVersionCode(context: Context): Int = PackageInfoCompat.getLongVersionCode(packageInfo(context)).toInt()

    @Suppress("DEPRECATION")
    private fun packageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)
}
