package cn.lantarix.messenger.ui.activity.my

import app.ui.Logger

/**
 * 注销失败.
 */
val LogoutErrorCallback: (Throwable) -> Unit = {
    Logger.d(it.message)
}
