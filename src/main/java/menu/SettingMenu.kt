package menu

import cn.lantarix.messenger.ui.dto.my.SettingDto

/** The menu rows; each type is handled by MenuActionHandler and gets its icon from setIconForType. */
object SettingMenu {

    /** The Settings screen. */
    fun items(): List<SettingDto> = listOf(
        SettingDto(title = "实名认证", type = "RealName"),
        SettingDto(title = "修改密码", type = "UpdatePwd"),
        SettingDto(title = "个性化推荐", type = "Recommend"),
        SettingDto(title = "清除缓存", type = "ClearCache"),
        SettingDto(title = "隐私协议", type = "PrivacyAgreement"),
        SettingDto(title = "用户协议", type = "ServiceAgreement"),
        SettingDto(title = "备案号", type = "RecordNumber"),
        SettingDto(title = "注销账号", type = "AccountCancellation"),
        SettingDto(title = "退出登录", type = "LogOut")
    )

    /** The My page. */
    fun myItems(): List<SettingDto> = listOf(
        SettingDto(title = "常用收信人", type = "Consignee"),
        SettingDto(title = "发送记录", type = "Send"),
        SettingDto(title = "充值记录", type = "Recharge"),
        SettingDto(title = "意见反馈", type = "FeedBack"),
        SettingDto(title = "给个好评", type = "GoodReputation"),
        SettingDto(title = "关于我们", type = "About"),
        SettingDto(title = "设置", type = "Setting")
    )
}
