/*
 * Keeps login session state (token, sign day, user info and new-user flag) in AppPreferences and
 * reads each value on access without caching. Login is judged only by whether the token is empty.
 * Logout blanks the token and user info, finishes activities other than MainActivity, and posts
 * false to LoginLiveData.
 */
package app.prefs

import activity.ActivityStack
import android.content.Context
import cn.lantarix.messenger.livedata.LoginLiveData
import cn.lantarix.messenger.ui.activity.login.LoginActivity
import cn.lantarix.messenger.ui.activity.main.MainActivity
import cn.lantarix.messenger.ui.dto.my.MessageAllDto
import cn.lantarix.messenger.utils.general.AppPreferences
import json.JsonUtils

object SessionManager {

    /**
     * Returns true if a non-empty user token exists. Optionally redirects to login
     * when not logged in.
     */
    fun isLoggedIn(context: Context, redirectIfMissing: Boolean = true): Boolean {
        val missing = token.isEmpty()
        // With redirectIfMissing false the check is silent; otherwise an empty token also launches
        // LoginActivity, and false is returned either way.
        if (missing && redirectIfMissing) {
            LoginActivity.start(context)
        }
        return token.isNotEmpty()
    }

    /**
     * Clears the stored token and user info, closes activities through [ActivityStack]
     * and reports the logged-out state.
     */
    fun logout() {
        token = ""
        userInfo = MessageAllDto()
        ActivityStack.getInstance().finishAllExcept(MainActivity::class.java)
        // Posted last, so observers reacting to false already see the cleared token and user info.
        LoginLiveData.getInstance().value = false
    }

    fun setNewUser(isNewUser: Boolean) {
        AppPreferences.getInstance().putBoolean("Is_New_User", isNewUser)
    }

    var token: String
        get() = AppPreferences.getInstance().getString("LoginUtil", "")
        set(value) {
            AppPreferences.getInstance().putString("LoginUtil", value)
        }

    var signDay: String
        get() = AppPreferences.getInstance().getString("Sign_Day", "")
        set(value) {
            AppPreferences.getInstance().putString("Sign_Day", value)
        }

    var userInfo: MessageAllDto
        get() = JsonUtils.fromJson(AppPreferences.getInstance().getString("User_INFO", "{}"), MessageAllDto::class.java)
        set(value) {
            AppPreferences.getInstance().putString("User_INFO", JsonUtils.toJson(value))
        }
}
