package cn.lantarix.messenger.ui.activity.my

/**
 * 获取信息失败.
 */
val SettingErrorCallback: (Throwable) -> Unit = {
}
