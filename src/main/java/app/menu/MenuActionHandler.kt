/*
 * Maps a menu item's type string to one action: opening a screen through its start helper, showing
 * a web page, clearing cached data, opening the app's store listing, or asking to confirm logout.
 * It keeps no state, so each call depends only on the context and type passed in.
 */
package app.menu

import android.content.Context
import android.content.Intent
import android.net.Uri

import cn.lantarix.messenger.ui.activity.login.ResetPwdActivity
import cn.lantarix.messenger.ui.activity.main.WebActivity
import cn.lantarix.messenger.ui.activity.my.AboutActivity
import cn.lantarix.messenger.ui.activity.my.ConsigneeListActivity
import cn.lantarix.messenger.ui.activity.my.FeedbackActivity
import cn.lantarix.messenger.ui.activity.my.LogoutActivity
import cn.lantarix.messenger.ui.activity.my.RealNameActivity
import cn.lantarix.messenger.ui.activity.my.RechargeListActivity
import cn.lantarix.messenger.ui.activity.my.SendListActivity
import cn.lantarix.messenger.ui.activity.my.SettingActivity
import cn.lantarix.messenger.utils.general.CacheUtils

import app.prefs.SessionManager
import app.ui.Logger
import app.dialog.ConfirmDialog

object MenuActionHandler {
    /**
     * Types are matched exactly and case-sensitively; because the when has no else branch, any
     * other string, including an empty one, does nothing.
     */
    fun handle(context: Context, type: String) {
        when (type) {
            "AccountCancellation" -> {
                LogoutActivity.start(context)
            }
            "ClearCache" -> {
                // The debug message is logged only after CacheUtils.clear returns, since it runs
                // on the same thread right after it.
                CacheUtils.clear(context)
                Logger.d("清除完成")
            }
            "Consignee" -> {
                ConsigneeListActivity.start(context)
            }
            "FeedBack" -> {
                FeedbackActivity.start(context)
            }
            "GoodReputation" -> {
                // If no installed app handles the market: scheme, startActivity throws; the catch
                // logs it so the menu stays usable.
                try {
                    // Building the details id from context.packageName makes the listing point at
                    // whichever app is running this code.
                    val uri = Uri.parse("market://details?id=${context.packageName}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Logger.d("您的手机上没有安装Android应用市场")
                    e.printStackTrace()
                }
            }
            "PrivacyAgreement" -> {
                WebActivity.start(context, "https://www.vendor.example/privacy.html", "隐私协议")
            }
            "RecordNumber" -> {
                // This page uses the two-argument start overload, so unlike the other web pages it
                // passes no title.
                WebActivity.start(context, "https://beian.miit.gov.cn/#/Integrated/index")
            }
            "Recharge" -> {
                RechargeListActivity.start(context)
            }
            "RealName" -> {
                RealNameActivity.start(context)
            }
            "Setting" -> {
                SettingActivity.start(context)
            }
            "Send" -> {
                SendListActivity.start(context)
            }
            "UpdatePwd" -> {
                ResetPwdActivity.start(context, 2)
            }
            "ServiceAgreement" -> {
                WebActivity.start(context, "https://www.vendor.example/agreement.html", "用户协议")
            }
            "About" -> {
                AboutActivity.start(context)
            }
            "LogOut" -> {
                // SessionManager.logout runs only from onConfirm; cancel is empty, so dismissing
                // the dialog leaves the session untouched.
                ConfirmDialog(
                    context,
                    object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            SessionManager.logout()
                        }

                        override fun cancel() {
                        }
                    }
                ).show("确定退出登录吗?")
            }
        }
    }
}
