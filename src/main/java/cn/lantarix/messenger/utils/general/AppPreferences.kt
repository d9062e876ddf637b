/*
 * Process-wide settings store: one shared instance, reached through getInstance, reads and writes
 * string and boolean values in a private preferences file.
 */
package cn.lantarix.messenger.utils.general

import android.content.Context
import android.content.SharedPreferences
import cn.lantarix.messenger.base.BaseApplication

/** The app's key-value settings, kept in one SharedPreferences file. */
class AppPreferences private constructor() {

    /** Read from the current application each time, so a new application never sees an old file. */
    private val prefs: SharedPreferences
        get() = BaseApplication.getContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /**
     * The fallback to def keeps the result non-null whatever the platform call returns.
     */
    fun getString(key: String, def: String): String = prefs.getString(key, def) ?: def

    fun putString(key: String, value: String) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees value.
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private val INSTANCE = AppPreferences()

        @JvmStatic
        fun getInstance(): AppPreferences = INSTANCE
    }
}
