/*
 * A screen for resetting a password by SMS code. The phone number, either typed or the logged-in
 * username when type is not 1, goes to CaptchaManager. Its captcha callback calls sendSmsCode,
 * which asks the server for an SMS and, on success, runs a countdown on firstButton.
 * onResetClicked checks the fields in order and calls MessengerApi.resetPwd, closing the screen on
 * success. binding.activity is set to this activity, so the layout can reach these methods.
 */
package cn.lantarix.messenger.ui.activity.login

import api.MessengerApi
import captcha.CaptchaManager
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityResetPwdBinding
import com.tzh.mylibrary.util.general.TimerUtils
import app.prefs.SessionManager
import app.ui.Logger

class ResetPwdActivity : BaseActivity<ActivityResetPwdBinding>(R.layout.activity_reset_pwd) {

    companion object {
        /**  type 为 1 时手动输入手机号，其他值时使用当前登录用户的用户名  */
        fun start(context: android.content.Context, type: Int = 1) {
            val intent = android.content.Intent(context, ResetPwdActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the intent extra. A missing extra gives 1, the same default start uses.
     */
    val type by lazy { intent.getIntExtra("type", 1) }

    /**
     * Built lazily, so the manager is created only once the activity exists. Its onCaptchaInput
     * callback is the only path into sendSmsCode here, and the "reset" tag matches the one
     * sendSmsCode passes to sendCaptcha.
     */
    private val captchaSender by lazy {
        CaptchaManager(
            this,
            "reset",
            object : CaptchaManager.Listener {
                override fun onCaptchaInput(captcha: String) {
                    sendSmsCode(captcha)
                }
            }
        )
    }

    override fun initView() {
        binding.activity = this
        if (type == 1) {
            binding.titleBar.setTitleTxt("")
            binding.secondButton.text = ""
        } else {

            binding.titleBar.setTitleTxt("")
            binding.secondButton.text = ""
            // For any type other than 1, the field is filled with the session username and
            // disabled, so the number cannot be edited.
            binding.codeInput.setText(SessionManager.userInfo.username)
            binding.codeInput.isEnabled = false

        }
    }

    override fun initListeners() {
    }

    fun onSendCodeClicked() {
        val phone = binding.codeInput.text.toString()
        // An empty field only logs a message, and no captcha or SMS request starts.
        if (phone.isNotEmpty()) {
            captchaSender.send(phone)
        } else {
            Logger.d("请输入手机号码")
        }
    }

    fun onResetClicked() {
        val phone = binding.codeInput.text.toString()
        val smsCode = binding.phoneInput.text.toString()
        val password = binding.newPasswordInput.text.toString()
        val confirmPassword = binding.confirmPasswordInput.text.toString()

        // 校验手机号
        if (phone.isEmpty()) {
            Logger.d("请输入手机号码")
            return
        }

        // 校验验证码
        if (smsCode.isEmpty()) {
            Logger.d("")
            return
        }

        // 校验新密码
        if (password.isEmpty()) {
            Logger.d("")
            return
        }

        // 校验两次密码一致性
        if (password != confirmPassword) {
            Logger.d("两次输入密码不一致")
            return
        }
        // On success a message is logged and the screen finishes. On error the message is logged
        // and the form stays for another try.
        MessengerApi.resetPwd(this, phone, smsCode, password).subscribe(
            {
                Logger.d("")
                finish()
            },
            { ex ->
                Logger.d(ex.message)
            }
        )

    }

    fun sendSmsCode(captcha: String) {
        // The phone number is read from codeInput again here, when the captcha arrives, rather
        // than taken from onSendCodeClicked.
        MessengerApi.sendCaptcha(this, binding.codeInput.text.toString(), captcha, "reset").subscribe(
            {
                Logger.d("验证码发送成功")
                startCountdown()
            },
            { ex ->
                Logger.d(ex.message)
            }
        )
    }

    private fun startCountdown() {
        // The counter is local to this call and captured by the timer lambda. Starting at 60, the
        // first tick (1000 ms) shows 59 and the sixtieth shows 0. The sixty-first tick re-enables
        // the button and cancels the timer under the same tag it was started with.
        var countdown = 60
        TimerUtils.startTimer(1000, "ForgotPasswordActivity") {
            if (countdown > 0) {
                countdown--
                binding.firstButton.text = "$countdown)"
                binding.firstButton.isEnabled = false
            } else {
                binding.firstButton.text = ""
                binding.firstButton.isEnabled = true
                TimerUtils.cancelTimer("ForgotPasswordActivity")
            }
        }
    }
}
