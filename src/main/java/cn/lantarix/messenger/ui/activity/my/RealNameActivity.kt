/*
 * Collects a real name and an ID card number and submits them for identity verification. The
 * launcher opens the screen only while the stored user info reports no card ID. submit checks both
 * fields locally before calling MessengerApi.verifyIdCard. It closes the screen only after
 * success, and messages for empty fields and errors go to the log only.
 */
package cn.lantarix.messenger.ui.activity.my

import android.content.Context
import android.content.Intent
import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityRealNameBinding
import app.prefs.SessionManager
import app.ui.Logger

/**
 * 实名认证.
 */
class RealNameActivity : BaseActivity<ActivityRealNameBinding>(R.layout.activity_real_name) {

    override fun initData() {
    }

    /**
     * 启动入口.
     */
    companion object Launcher {

        /**
         * 创建Intent并启动.
         */
        fun start(context: Context) {
            // When the user already has a card ID, this returns silently and nothing opens.
            if (!SessionManager.userInfo.isHasCardId) {
                context.startActivity(Intent(context, RealNameActivity::class.java))
            }
        }
    }

    fun submit() {
        // The text is read untrimmed, so a field holding only spaces passes the empty checks
        // below.
        val name = binding.nameInput.text.toString()
        val idCard = binding.idCardInput.text.toString()
        // The name is checked first, so with both fields empty only the name message is logged.
        if (name.isEmpty()) {
            Logger.d("请输入真实姓名")
        } else if (idCard.isEmpty()) {
            Logger.d("请输入身份证号码")
        } else {
            // finish() runs only on success. RealNameErrorCallback just logs, so the screen stays
            // open for another try.
            MessengerApi.verifyIdCard(this, name, idCard).subscribe({
                Logger.d("认证成功")
                finish()
            }, RealNameErrorCallback)
        }
    }

    override fun initView() {
        binding.setActivity(this)
    }
}
