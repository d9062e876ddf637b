/*
 * Calls MenuActionHandler.handle from a MainActivity with each menu type and checks which screen,
 * intent or toast follows. It then walks the About, Feedback, Setting and account cancellation
 * screens that the handler opens. Started intents are popped from the launching activity's shadow
 * and built into real activities with Robolectric, and dialogs are answered through ShadowDialog.
 * Most tests log the demo account in first, because FeedBack leads to the login screen while
 * logged out.
 */
package app.menu

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import app.prefs.SessionManager
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import cn.lantarix.messenger.ui.activity.main.*
import cn.lantarix.messenger.ui.activity.my.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@Config(qualifiers = "h1000dp")
class MenuActionHandlerTest : AppTestBase() {

    /**
     * Built lazily, so each test instance creates one MainActivity on first use, and a test that
     * never touches it creates none.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Pops the next intent that activity started, or null when it started none.
     */
    private fun started(from: Activity = main) = shadowOf(from).nextStartedActivity

    /** The started screen's class name, then its type, url and title extras where present. */
    private fun screen(i: Intent) = listOfNotNull(i.component!!.className.substringAfterLast('.'), i.extras?.get("type"),
        i.getStringExtra("url"), i.getStringExtra("title")).joinToString(" ")

    /**
     * Lets the handler start the screen for type, then builds that screen from the started intent
     * so it gets the same extras; fails if nothing was started.
     */
    private fun <T : Activity> open(type: String, screen: Class<T>): T {
        MenuActionHandler.handle(main, type)
        return Robolectric.buildActivity(screen, started()!!).setup().get()
    }

    /** Answers the confirm dialog on screen after checking its question. */
    private fun answer(question: String, button: Int) = ShadowDialog.getLatestDialog().let {
        // The question must be among the dialog's visible texts before the button with the given
        // id is clicked.
        assertTrue(visibleTexts(it.window!!.decorView).contains(question))
        it.findViewById<View>(button)!!.performClick()
    }

    @Test
    fun eachTypeOpensItsScreen() {
        MenuActionHandler.handle(main, "FeedBack")
        assertEquals("LoginActivity", screen(started()!!))
        loginDemo()
        // Each expected string is what screen builds: the class name, then the type extra, url and
        // title where present. ResetPwdActivity gets type 2, and a trailing space marks an empty
        // title extra.
        mapOf("Consignee" to "ConsigneeListActivity", "Send" to "SendListActivity", "Recharge" to "RechargeListActivity",
            "FeedBack" to "FeedbackActivity", "About" to "AboutActivity", "Setting" to "SettingActivity",
            "AccountCancellation" to "LogoutActivity", "UpdatePwd" to "ResetPwdActivity 2",
            "PrivacyAgreement" to "WebActivity https://www.vendor.example/privacy.html 隐私协议",
            "ServiceAgreement" to "WebActivity https://www.vendor.example/agreement.html 用户协议",
            "RecordNumber" to "WebActivity https://beian.miit.gov.cn/#/Integrated/index ").forEach { (type, expected) ->
            MenuActionHandler.handle(main, type)
            assertEquals(type, expected, screen(started()!!))
        }
        // For a local file URL, WebActivity.start is expected to start nothing.
        WebActivity.start(main, "file:///data/secret.html")
        assertNull(started())

        MenuActionHandler.handle(main, "GoodReputation")
        // The rating entry opens the market page for the app's package id.
        assertEquals("market://details?id=cn.lantarix.messenger", started()!!.dataString)
        // From here on, starting an intent that no activity resolves fails, so the same call falls
        // back to the handler's no-market toast.
        shadowOf(main.application).checkActivities(true)
        MenuActionHandler.handle(main, "GoodReputation")
        assertEquals("您的手机上没有安装Android应用市场", ShadowToast.getTextOfLatestToast())

        // A file in the cache directory that ClearCache must remove before it shows its success
        // toast.
        val cached = File(main.cacheDir, "page.tmp").apply { writeText("x") }
        MenuActionHandler.handle(main, "ClearCache")
        assertFalse(cached.exists())
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsVersionCopiesContactAndLinksRecordNumber() {
        val about = open("About", AboutActivity::class.java)
        assertTrue(visibleTexts(about).contains("版本号：1.0.0"))
        // Tapping the contact line copies the id after the colon to the clipboard and shows a
        // toast.
        tap(about, "联系我们: contact_demo")
        assertEquals("contact_demo", about.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals("复制微信号成功", ShadowToast.getTextOfLatestToast())
        tap(about, "备案号查询")
        // The record number link is started by About itself, so its intent is read from about's
        // shadow and not from main's.
        assertEquals("https://beian.miit.gov.cn/#/Integrated/index", started(about)!!.getStringExtra("url"))
    }

    @Test
    fun feedbackIsSubmittedAndListedWithReplies() {
        loginDemo()
        val feedback = open("FeedBack", FeedbackActivity::class.java)
        // Empty content is refused locally with a toast.
        tap(feedback, "提交")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        for (content in listOf("太贵了", "好用")) {
            feedback.binding.contentEditText.setText(content)
            tap(feedback, "提交")
            waitFor { ShadowToast.getTextOfLatestToast() == "反馈成功" }
            // Reset so that the next waitFor cannot pass on the previous success toast.
            ShadowToast.reset()
        }
        // The screen finishes after submitting, yet its record link still starts the list screen
        // below.
        assertTrue(feedback.isFinishing)
        // The server replies to feedback id 1, the first submission, so only that entry shows a
        // reply.
        server.replyFeedback("1", "已降价")

        tap(feedback, "查看反馈记录")
        val list = Robolectric.buildActivity(FeedbackListActivity::class.java, started(feedback)!!).setup().get()
        waitFor { visibleTexts(list).contains("太贵了") }
        val texts = visibleTexts(list)
        assertEquals(listOf("回复：已降价"), texts.filter { it.startsWith("回复") })
        // A reply shows two texts after its content, and the later submission is listed above the
        // earlier one.
        assertEquals(texts.indexOf("太贵了") + 2, texts.indexOf("回复：已降价"))
        assertTrue(texts.indexOf("好用") < texts.indexOf("太贵了"))
    }

    @Test
    fun logOutAndAccountCancellationEndTheSession() {
        loginDemo()
        val settings = open("Setting", SettingActivity::class.java)
        tap(settings, "退出登录")
        // Cancel keeps the session; only the OK button logs out and finishes the settings screen.
        answer("确定退出登录吗?", R.id.tv_cancel)
        assertTrue(SessionManager.token.isNotEmpty())
        tap(settings, "退出登录")
        answer("确定退出登录吗?", R.id.tv_ok)
        assertEquals("", SessionManager.token)
        assertTrue(settings.isFinishing)

        loginDemo()
        val cancel = open("AccountCancellation", LogoutActivity::class.java)
        tap(cancel, "注销账号")
        // After confirmation, the cancel request runs on the network, so the token clears only
        // after the answer arrives, hence the wait.
        answer("注销后无法找回，确定注销账号吗?", R.id.tv_ok)
        waitFor { SessionManager.token.isEmpty() }
        assertEquals("/api/user/cancel", server.lastRequest().path())
        assertTrue(cancel.isFinishing)
    }
}
