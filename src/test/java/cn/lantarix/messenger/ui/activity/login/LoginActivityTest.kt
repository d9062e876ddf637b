/*
 * Tests the login screen against ApiServer. A correct login stores a token and starts
 * MainActivity. Values left in RegisterLiveData and WeChatLoginLiveData do not act on a newly
 * opened screen. The agreement, phone, password and credential checks each report their own toast,
 * in that order.
 */
package cn.lantarix.messenger.ui.activity.login

import apiserver.ApiServer
import app.prefs.SessionManager
import cn.lantarix.messenger.livedata.RegisterLiveData
import cn.lantarix.messenger.livedata.WeChatLoginLiveData
import cn.lantarix.messenger.ui.activity.main.MainActivity
import cn.lantarix.messenger.ui.dto.user.RegisterDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginActivityTest : AccountTestBase() {

    @Test
    fun loginStoresTokenAndOpensMain() {
        val activity = login(ApiServer.DEMO_PHONE, ApiServer.DEMO_PASSWORD)
        waitFor { activity.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // A successful login stores the server's token, 36 characters long.
        assertEquals(36, SessionManager.token.length)
        // follow asserts that the finished login screen started MainActivity.
        follow(activity, MainActivity::class.java)
    }

    @Test
    fun anEarlierRegistrationOrWeChatCodeDoesNotActOnANewLoginScreen() {
        RegisterLiveData.getInstance().value = RegisterDto(ApiServer.DEMO_PHONE, ApiServer.DEMO_PASSWORD)
        WeChatLoginLiveData.getInstance().value = "wx-code"
        val activity = open(LoginActivity::class.java)
        // One looper step gives any observer its chance to fire; the server must then have seen no
        // request.
        waitFor(300) { true }
        assertFalse(activity.isFinishing)
        assertEquals(null, server.lastRequest())
    }

    @Test
    fun agreementEmptyFieldsAndWrongPasswordAreReported() {
        val activity = open(LoginActivity::class.java)
        val b = activity.binding
        b.accountEdit.setText(ApiServer.DEMO_PHONE)
        b.passwordEdit.setText("wrong")
        b.loginButton.performClick()
        // The agreement is checked before the fields, even with both fields filled.
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast())
        b.linearContainer.performClick()
        b.accountEdit.setText("")
        b.loginButton.performClick()
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        b.accountEdit.setText(ApiServer.DEMO_PHONE)
        b.passwordEdit.setText("")
        b.loginButton.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        // Every local check stops the request; only the next attempt reaches the server.
        assertEquals(null, server.lastRequest())
        b.passwordEdit.setText("wrong")
        b.loginButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        // Rejected credentials keep the screen open and store no token.
        assertFalse(activity.isFinishing)
        assertTrue(SessionManager.token.isEmpty())
    }
}
