/*
 * Writes msg to logcat at debug level under tag.
 */
package cn.lantarix.messenger.utils.general

import android.util.Log

object LogUtils {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
