package cn.lantarix.messenger.ui.activity.my

import app.ui.Logger

/**
 * 获取列表失败.
 */
val SendListErrorCallback: (Throwable) -> Unit = {
    Logger.d(it.message)
}
