/*
 * Lets the user give up their account behind a confirmation step. showLogoutDialog opens a
 * ConfirmDialog, and only on confirm is MessengerApi.logout sent. A successful reply goes to
 * LogoutSuccessCallback, which calls SessionManager.logout(). An error goes to
 * LogoutErrorCallback, which only logs its message.
 */
package cn.lantarix.messenger.ui.activity.my

import android.content.Context
import android.content.Intent
import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityLogoutBinding
import app.dialog.ConfirmDialog

/**
 * 注销账号界面.
 */
class LogoutActivity : BaseActivity<ActivityLogoutBinding>(R.layout.activity_logout) {

    /**
     * 启动入口.
     */
    companion object Launcher {

        /**
         * 创建Intent并启动.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LogoutActivity::class.java))
        }
    }

    fun showLogoutDialog() {
        ConfirmDialog(this, object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                // Nothing leaves the device before this point, and cancelling sends no request. A
                // failed request is only logged, so the session stays as it was.
                MessengerApi.logout(this@LogoutActivity).subscribe(
                    LogoutSuccessCallback,
                    LogoutErrorCallback
                )
            }

            override fun cancel() {

            }
        }).show("注销后无法找回，确定注销账号吗?")
    }

    override fun initView() {
        // Hands this activity to the data-bound layout, so its bindings can reach this activity's
        // methods.
        binding.setActivity(this)
    }


}
