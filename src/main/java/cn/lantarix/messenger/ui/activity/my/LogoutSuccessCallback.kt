package cn.lantarix.messenger.ui.activity.my

import cn.lantarix.messenger.ui.dto.BaseResDto
import app.prefs.SessionManager

/**
 * 注销回调.
 */
val LogoutSuccessCallback: (BaseResDto<Any>) -> Unit = {
    SessionManager.logout()
}
