/*
 * Runs sign-up in two stages: requesting an SMS code, then registering. requestCaptcha checks
 * agreement consent and the phone format, then hands the phone to CaptchaManager. Its listener
 * calls sendSmsCode with the entered captcha, and a successful send starts a 60-second button
 * countdown. register checks consent and non-empty fields, calls MessengerApi.register, posts the
 * phone and password to RegisterLiveData for the login screen's observer, then finishes.
 */
package cn.lantarix.messenger.ui.activity.login

import android.content.Context
import android.content.Intent
import android.view.View
import api.MessengerApi
import captcha.CaptchaManager
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityRegisterBinding
import cn.lantarix.messenger.livedata.RegisterLiveData
import cn.lantarix.messenger.ui.dto.user.RegisterDto
import com.tzh.mylibrary.util.general.TimerUtils
import app.ui.Logger
import app.ui.setAgreementLinks
import util.isPhoneNumber

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(layoutId = R.layout.activity_register) {
    /**
     * Lazy, so it is built on the first requestCaptcha call. Its listener routes the entered
     * captcha to sendSmsCode under the "signup" scene.
     */
    private val captchaManager: CaptchaManager by lazy {
        CaptchaManager(this, "signup", object : CaptchaManager.Listener {
            override fun onCaptchaInput(captcha: String) {
                sendSmsCode(captcha)
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }

    override fun initData() {}

    private fun startCountdown() {
        // The counter lives in the timer lambda. The first 1000 ms tick shows 59 and disables the
        // button, and the sixtieth tick shows 0. The following tick restores the text and
        // re-enables the button.
        var countdownTime = 60 // 设置倒计时时长（秒）
        TimerUtils.startTimer(1000L, "RegisterActivity") {
            if (countdownTime > 0) {
                countdownTime--
                binding.firstButton.text = "验证码($countdownTime)" // 更新按钮文本
                binding.firstButton.isEnabled = false // 禁用按钮
            } else {
                binding.firstButton.text = "获取验证码" // 倒计时结束，恢复按钮文本
                binding.firstButton.isEnabled = true // 启用按钮，允许再次点击
            }
        }
    }

    private fun toggleAgreement(view: View) {
        binding.contentLayout.isSelected = !binding.contentLayout.isSelected

        if (binding.contentLayout.isSelected) {
            binding.avatarView.setImageResource(R.drawable.ic_selected)
        } else {
            binding.avatarView.setImageResource(R.drawable.ic_unselected)
        }
    }

    override fun initView() {
        binding.activity = this
        binding.tvXy.setAgreementLinks()

        binding.contentLayout.setOnClickListener(::toggleAgreement)
    }

    fun requestCaptcha() {
        if (binding.contentLayout.isSelected) {
            val phone = binding.codeInput.text.toString()
            // Sending a captcha needs a valid phone format, while register only needs the field to
            // be non-empty.
            if (phone.isPhoneNumber()) {
                captchaManager.send(phone)
            } else {
                Logger.d("请输入手机号码")
            }
        } else {
            Logger.d("请先阅读并同意协议")
        }
    }

    fun register() {
        // codeInput is read as the phone number and phoneInput as the SMS code.
        val phone = binding.codeInput.text.toString()
        val smsCode = binding.phoneInput.text.toString()
        val pwd = binding.passwordInput.text.toString()
        if (binding.contentLayout.isSelected) {
            if (phone.isEmpty()) {
                Logger.d("请输入手机号码")
            } else {
                if (smsCode.isEmpty()) {
                    Logger.d("请输入验证码")
                } else {
                    if (pwd.isEmpty()) {
                        Logger.d("请输入登陆密码")
                    } else {
                        MessengerApi.register(this, phone, smsCode, pwd).subscribe({
                            Logger.d("注册成功")
                            // LoginActivity observes this value and logs in immediately with these
                            // credentials.
                            RegisterLiveData.getInstance().value = RegisterDto(phone, pwd)
                            finish()
                        }, { Logger.d(it.message) })
                    }
                }
            }
        } else {
            Logger.d("请先阅读并同意协议")
        }
    }

    fun sendSmsCode(captcha: String) {
        // The phone is read again from the field here rather than passed in from requestCaptcha.
        val phone = binding.codeInput.text.toString()
        MessengerApi.sendCaptcha(this, phone, captcha, "signup").subscribe({
            Logger.d("验证码发送成功")
            // The countdown starts only after a successful send, so a failure leaves the button
            // enabled.
            startCountdown()
        }, { Logger.d(it.message) })
    }
}
