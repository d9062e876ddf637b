/*
 * Reads and writes account flags straight through the app preferences on every access, with no
 * cached copy. A user counts as new and as wanting recommendations until told otherwise. A user
 * counts as logged in whenever the session token is non-empty.
 */
package app.prefs

import cn.lantarix.messenger.utils.general.AppPreferences

/** Account flags kept in the app's preferences. */
object AccountHolder {
    private val prefs get() = AppPreferences.getInstance()

    /** Whether the user accepted the agreement dialog. */
    fun isAgreed(): Boolean = prefs.getBoolean("agreed", false)

    fun setAgreed(agreed: Boolean) = prefs.putBoolean("agreed", agreed)

    /** Same key as [SessionManager.setNewUser]; a user stays new until the flag is cleared. */
    var newUser: Boolean
        get() = prefs.getBoolean("Is_New_User", true)
        set(value) = prefs.putBoolean("Is_New_User", value)

    /** The Settings "Recommend" switch. */
    var recommendEnabled: Boolean
        get() = prefs.getBoolean("Recommend_Enabled", true)
        set(value) = prefs.putBoolean("Recommend_Enabled", value)

    fun isLoggedIn(): Boolean = SessionManager.token.isNotEmpty()
}
