/*
 * Registers a new phone through the login screen's register link. The flow ticks the agreement,
 * gets an image captcha and then an SMS code from ApiServer, and submits with a password. Both
 * register and login screens then finish and MainActivity starts. The second test walks the error
 * path for each input.
 */
package cn.lantarix.messenger.ui.activity.login

import cn.lantarix.messenger.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RegisterActivityTest : AccountTestBase() {
    private val phone = "13912345678"

    private fun openRegister(): Pair<LoginActivity, RegisterActivity> {
        val login = open(LoginActivity::class.java)
        clickText(login.window.decorView, "注册")
        return login to follow(login, RegisterActivity::class.java)
    }

    @Test
    fun registerWithCaptchaAndSmsCodeThenLogsIn() {
        val (login, activity) = openRegister()
        val b = activity.binding
        b.contentLayout.performClick()
        // On this screen codeInput takes the phone number and phoneInput takes the SMS code.
        b.codeInput.setText(phone)
        b.firstButton.performClick()
        answerCaptcha(phone, "signup")
        // Once the SMS code is sent, the button counts down from 59 and stays disabled.
        waitFor { b.firstButton.text == "验证码(59)" }
        assertFalse(b.firstButton.isEnabled)
        b.phoneInput.setText(server.smsCodeFor(phone))
        b.passwordInput.setText("pass99")
        clickText(activity.window.decorView, "注册")
        // Success closes both screens, and the login screen starts MainActivity.
        waitFor { activity.isFinishing && login.isFinishing }
        follow(login, MainActivity::class.java)
    }

    @Test
    fun badPhoneCaptchaAndSmsCodeAreReported() {
        val b = openRegister().second.binding
        b.codeInput.setText(phone)
        b.firstButton.performClick()
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast())
        b.contentLayout.performClick()
        // An eleven-digit value the screen rejects locally; no request reaches the server.
        b.codeInput.setText("12345678901")
        b.firstButton.performClick()
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastRequest())
        b.codeInput.setText(phone)
        b.firstButton.performClick()
        // A wrong captcha answer sends no SMS code.
        answerCaptcha(phone, "signup", "0000")
        waitFor { ShadowToast.getTextOfLatestToast() == "图形验证码错误" }
        assertNull(server.smsCodeFor(phone))
        b.firstButton.performClick()
        answerCaptcha(phone, "signup")
        waitFor { server.smsCodeFor(phone) != null }
        b.passwordInput.setText("pass99")
        clickText(b.root, "注册")
        // A missing SMS code is caught before any request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // Picks a six-digit code that is sure to differ from the one sent.
        b.phoneInput.setText("000000".takeIf { it != server.smsCodeFor(phone) } ?: "111111")
        clickText(b.root, "注册")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
    }
}
