/*
 * Drives the Home page of MainActivity. It covers the send confirmation and the record it creates
 * on the server, the checks on empty fields and cancel, and the help dialog. It also covers the
 * typed-length and cost counter and the one-time free test message. Each home() call builds a
 * fresh MainActivity, so a page built after a setting changes reads the new value.
 */
package cn.lantarix.messenger.ui.fragment.home

import android.view.View
import android.widget.TextView
import apiserver.ApiServer.DEMO_PHONE
import apiserver.ApiServer.TEST_SMS_CONTENT
import app.prefs.AccountHolder
import app.prefs.MsgConfigStore
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import cn.lantarix.messenger.ui.activity.login.LoginActivity
import cn.lantarix.messenger.ui.activity.main.MainActivity
import cn.lantarix.messenger.ui.dto.tool.MsgConfigDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HomeFragmentTest : AppTestBase() {

    /**
     * Every home() call sets this to the activity that owns the returned fragment, for checks on
     * what that activity started.
     */
    private lateinit var main: MainActivity

    private fun home(): HomeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content)!!.text.toString()

    /**
     * Checks a dialog button's label before clicking it, so a wrong dialog fails here rather than
     * later.
     */
    private fun press(button: Int, label: String) = ShadowDialog.getLatestDialog().findViewById<TextView>(button)!!
        .also { assertEquals(label, it.text.toString()) }.performClick()

    @Test
    fun sendConfirmedCreatesRecordShowsResultAndClears() {
        loginDemo()
        val b = home().binding
        b.searchInput.setText("13900000001")
        b.secondInput.setText("你好")
        b.firstButton.performClick()
        assertEquals("确定发送信息吗?", dialogText())
        press(R.id.tv_ok, "开始")
        waitFor { server.sendRecordsOf(DEMO_PHONE).isNotEmpty() && b.searchInput.text!!.isEmpty() }
        val r = server.sendRecordsOf(DEMO_PHONE).single()
        // Two characters at the default price make one message, recorded with amount "2".
        assertEquals(listOf("1", "13900000001", "你好", "2"), listOf(r.type, r.contact, r.content, r.amount))
        assertTrue(dialogText().startsWith("消息已经开始发送"))
        assertEquals("", b.secondInput.text.toString())
    }

    @Test
    fun emptyFieldsAreReportedCancelSendsNothingAndHelpShowsRules() {
        loginDemo()
        val b = home().binding
        b.firstButton.performClick()
        assertEquals("请输入收信人", ShadowToast.getTextOfLatestToast())
        b.searchInput.setText("13900000001")
        b.firstButton.performClick()
        assertEquals("请输入信息内容", ShadowToast.getTextOfLatestToast())
        // Neither missing field gets as far as opening the confirmation dialog.
        assertEquals(null, ShadowDialog.getLatestDialog())
        b.secondInput.setText("你好")
        b.firstButton.performClick()
        press(R.id.tv_cancel, "再想想")
        // Child 2 of the title bar opens the rules dialog.
        b.titleBar.getChildAt(2).performClick()
        assertTrue(dialogText().startsWith("1、短信每67个字算一条信息"))
        assertTrue(server.sendRecordsOf(DEMO_PHONE).isEmpty())
    }

    @Test
    fun counterShowsTypedRemainingAndCostPerStarted67() {
        var b = home().binding
        // Sets n characters and returns the counter label that this input produced.
        fun count(n: Int): String = b.secondInput.setText("字".repeat(n)).let { b.titleLabel.text.toString() }
        assertEquals("已输入 0 字，还剩 500 字，消费 2.0 元。", b.titleLabel.text.toString())
        // Each started block of 67 characters costs one message at 2.0: 67 characters is one
        // message, 2.0; 68 is two, 4.0.
        assertEquals("已输入 67 字，还剩 433 字，消费 2.0 元。", count(67))
        assertEquals("已输入 68 字，还剩 432 字，消费 4.0 元。", count(68))
        // Input is capped at 500, so 600 typed counts as 500. Then 500 / 67 rounds up to 8
        // messages, which cost 16.0.
        assertEquals("已输入 500 字，还剩 0 字，消费 16.0 元。", count(600))
        MsgConfigStore.msgConfig = MsgConfigDto(price = "0.5")
        b = home().binding
        // At price 0.5, 135 characters round up to 3 messages, and 3 × 0.5 = 1.5.
        assertEquals("已输入 135 字，还剩 365 字，消费 1.5 元。", count(135))
    }

    @Test
    fun freeTestSmsShowsForANewUserNeedsLoginAndEndsTheNewUserStateEitherWay() {
        var b = home().binding
        assertEquals(View.VISIBLE, b.secondButton.visibility)
        b.secondButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        loginDemo()
        b.secondButton.performClick()
        assertEquals("确定给自己发送免费测试短信吗?", dialogText())
        press(R.id.tv_ok, "确定")
        waitFor { ShadowToast.getTextOfLatestToast() == "发送成功" }
        assertEquals(listOf(DEMO_PHONE to TEST_SMS_CONTENT), server.sendRecordsOf(DEMO_PHONE).map { it.contact to it.content })
        // After a success the new-user flag is cleared and the button hides, also on a Home built
        // afterwards.
        assertFalse(AccountHolder.newUser)
        assertEquals(View.GONE, b.secondButton.visibility)
        assertEquals(View.GONE, home().binding.secondButton.visibility)
        AccountHolder.newUser = true
        b = home().binding
        b.secondButton.performClick()
        press(R.id.tv_ok, "确定")
        // With the flag forced back on, the server refuses a second free message, and the flag is
        // cleared again.
        waitFor { ShadowToast.getTextOfLatestToast() == "免费测试短信仅限新用户" }
        assertFalse(AccountHolder.newUser)
    }
}
