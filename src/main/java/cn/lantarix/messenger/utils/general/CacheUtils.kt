/*
 * Empties the app cache directory but keeps the directory itself; when listing fails, nothing is
 * deleted.
 */
package cn.lantarix.messenger.utils.general

import android.content.Context

object CacheUtils {
    /** Deletes everything inside the app's cache directory. */
    fun clear(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
