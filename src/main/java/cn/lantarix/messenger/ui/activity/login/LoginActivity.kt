/*
 * Runs the login screen, where the user may only log in after ticking the agreement row, whose
 * selected state is the sole record of that consent. validateAndLogin checks consent, then phone,
 * then password, and passes them to login. login calls MessengerApi, stores the returned token in
 * SessionManager, posts true to LoginLiveData, opens MainActivity and closes this screen. Two
 * LiveData observers also end the screen: a WeChat login closes it directly, and a finished
 * registration triggers login with the new credentials.
 */
package cn.lantarix.messenger.ui.activity.login

import android.content.Context
import android.content.Intent
import android.view.View
import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityLoginBinding
import cn.lantarix.messenger.livedata.LoginLiveData
import cn.lantarix.messenger.livedata.RegisterLiveData
import cn.lantarix.messenger.livedata.WeChatLoginLiveData
import cn.lantarix.messenger.ui.activity.main.MainActivity
import observer.observeData
import app.prefs.SessionManager
import app.ui.Logger
import app.ui.setAgreementLinks
import util.StringUtils

class LoginActivity : BaseActivity<ActivityLoginBinding>(layoutId = R.layout.activity_login) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private fun toggleAgreement(view: View) {
        binding.linearContainer.isSelected = !binding.linearContainer.isSelected

        if (binding.linearContainer.isSelected) {
            binding.iconView.setImageResource(R.drawable.ic_selected)
        } else {
            binding.iconView.setImageResource(R.drawable.ic_unselected)
        }
    }

    override fun initView() {
        // Gives the layout binding a reference to this activity.
        binding.activity = this
        // Any emission closes the screen and the emitted value is ignored.
        WeChatLoginLiveData.getInstance().observeData(this) {
            finish()
        }

        binding.registerText.setAgreementLinks()

        binding.linearContainer.setOnClickListener(::toggleAgreement)

        // Log in automatically with the credentials of a finished registration
        RegisterLiveData.getInstance().observeData(this) {
            // A null DTO or null field becomes an empty string, and login is still called,
            // skipping the empty checks in validateAndLogin.
            login(StringUtils.orDefault(it?.phone, ""), StringUtils.orDefault(it?.pwd, ""))
        }
    }

    override fun initData() {}

    fun validateAndLogin() {
        val phone = binding.accountEdit.text.toString()
        val pwd = binding.passwordEdit.text.toString()
        // The first failing check logs its message and stops, so login only runs with consent and
        // both fields non-empty.
        if (binding.linearContainer.isSelected) {
            if (phone.isEmpty()) {
                Logger.d("请输入手机号码")
            } else {
                if (pwd.isEmpty()) {
                    Logger.d("请输入密码")
                } else {
                    login(phone, pwd)
                }
            }
        } else {
            Logger.d("请先阅读并同意协议")
        }
    }

    fun login(phone: String, pwd: String) {
        MessengerApi.login(this, phone, pwd).subscribe({
            Logger.d("登录成功")
            // A missing token is stored as an empty string, and LoginLiveData observers are
            // notified before MainActivity starts.
            SessionManager.token = StringUtils.orDefault(it.dataDto.token, "")
            LoginLiveData.getInstance().value = true
            MainActivity.start(this)
            finish()
        }, { Logger.d(it.message) })
    }

    fun navigateToRegister() {
        RegisterActivity.start(this)
    }

    fun navigateToResetPwd() {
        ResetPwdActivity.start(this)
    }
}
