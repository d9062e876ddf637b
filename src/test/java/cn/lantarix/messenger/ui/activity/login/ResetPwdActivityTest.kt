/*
 * Resets the demo account's password from the login screen's forgot link and from the settings
 * menu, then proves the new password by logging in with it. The shared reset helper gets a captcha
 * and an SMS code, checks that mismatched passwords are refused, and submits.
 */
package cn.lantarix.messenger.ui.activity.login

import apiserver.ApiServer.DEMO_PASSWORD
import apiserver.ApiServer.DEMO_PHONE
import app.prefs.SessionManager
import cn.lantarix.messenger.ui.activity.my.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ResetPwdActivityTest : AccountTestBase() {

    /** Captcha, SMS code and the new password twice; returns after the screen closed. */
    private fun reset(activity: ResetPwdActivity, pwd: String) {
        val b = activity.binding
        b.firstButton.performClick()
        answerCaptcha(DEMO_PHONE, "reset")
        // The countdown shows on firstButton and keeps it disabled.
        waitFor { b.firstButton.text == "59)" }
        assertFalse(b.firstButton.isEnabled)
        b.phoneInput.setText(server.smsCodeFor(DEMO_PHONE))
        b.newPasswordInput.setText(pwd)
        b.confirmPasswordInput.setText(pwd + "x")
        b.secondButton.performClick()
        // The mismatch is refused locally, before any submit request.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast())
        b.confirmPasswordInput.setText(pwd)
        b.secondButton.performClick()
        waitFor { activity.isFinishing }
        // Logging in with the new password must finish the login screen, as a successful login
        // does.
        val login = login(DEMO_PHONE, pwd)
        waitFor { login.isFinishing }
    }

    @Test
    fun forgottenPasswordFromLogin() {
        val login = open(LoginActivity::class.java)
        clickText(login.window.decorView, "忘记密码")
        val activity = follow(login, ResetPwdActivity::class.java)
        // Opened from the login screen, the reset screen has type 1; the settings menu opens it
        // with type 2.
        assertEquals(1, activity.type)
        activity.binding.codeInput.setText(DEMO_PHONE)
        reset(activity, "newpass1")
    }

    @Test
    fun changePasswordFromSettingsMenuUsesTheUsersPhone() {
        login(DEMO_PHONE, DEMO_PASSWORD).let { waitFor { it.isFinishing } }
        val settings = open(SettingActivity::class.java)
        // The settings screen loads the user, whose phone the reset screen then reads.
        waitFor { SessionManager.userInfo.username == DEMO_PHONE }
        clickText(settings.window.decorView, "修改密码")
        val activity = follow(settings, ResetPwdActivity::class.java)
        // The phone comes from the session and cannot be edited.
        assertEquals(DEMO_PHONE, activity.binding.codeInput.text.toString())
        assertFalse(activity.binding.codeInput.isEnabled)
        reset(activity, "newpass2")
    }
}
