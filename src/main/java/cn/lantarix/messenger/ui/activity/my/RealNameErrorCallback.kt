package cn.lantarix.messenger.ui.activity.my

import app.ui.Logger

/**
 * 认证失败.
 */
val RealNameErrorCallback: (Throwable) -> Unit = {
    Logger.d(it.message)
}
