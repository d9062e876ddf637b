package cn.lantarix.messenger.ui.activity.my

/**
 * 获取列表失败.
 */
val SendListErrorCallback: (Throwable) -> Unit = {
}
