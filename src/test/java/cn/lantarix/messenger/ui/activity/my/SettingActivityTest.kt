/*
 * Exercises the settings screen, starting with its rows once the user has loaded. It then walks
 * the real-name form from empty fields to an accepted id and checks that the row changes once the
 * user is verified. Finally it checks that the recommend switch is stored. The top-level tap
 * helpers press a view by the text it shows.
 */
package cn.lantarix.messenger.ui.activity.my

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import app.prefs.AccountHolder
import app.prefs.SessionManager
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import com.tzh.mylibrary.view.function.SwitchButton
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Taps the last view showing [text] (a screen's button, not its title) as a finger does: the nearest clickable view gets it. */
fun tap(root: View, text: String) {
    // Collects every TextView under v whose text equals text exactly, in depth-first order. last()
    // therefore picks the match that comes last in the tree, such as a button below a title with
    // the same words.
    fun all(v: View): List<View> = (if (v is TextView && v.text.toString() == text) listOf(v) else emptyList()) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    // last() throws when no view shows the text. The loop then climbs to the first clickable
    // ancestor, the view a touch would reach.
    var v = all(root).last()
    while (!v.isClickable) v = v.parent as View
    v.performClick()
}

fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

/**
 * A 1000dp-tall screen lets the whole settings list be laid out, so every row is visible and
 * getChildAt(2) finds the recommend row.
 */
@Config(qualifiers = "h1000dp")
class SettingActivityTest : AppTestBase() {

    // Child 2 of the list is the third row, "个性化推荐", after "实名认证" and "修改密码".
    private fun recommendSwitch(s: SettingActivity) = s.binding.recycleView.getChildAt(2).findViewById<SwitchButton>(R.id.switch_view)!!

    @Test
    fun realNameRowFollowsServerAndRecommendSwitchIsStored() {
        loginDemo()
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = controller.get()
        waitFor { SessionManager.userInfo.username == ApiServer.DEMO_PHONE }
        assertEquals(listOf("设置", "实名认证", "未认证", "修改密码", "个性化推荐", "清除缓存", "隐私协议", "用户协议",
            "备案号", "注销账号", "退出登录"), visibleTexts(settings))

        tap(settings, "实名认证")
        val realName = Robolectric.buildActivity(RealNameActivity::class.java, shadowOf(settings).nextStartedActivity!!).setup().get()
        tap(realName, "提交认证")
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        realName.binding.nameInput.setText("张三")
        tap(realName, "提交认证")
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast())
        realName.binding.idCardInput.setText("12345")
        tap(realName, "提交认证")
        // This third refusal arrives asynchronously, hence the wait, and the form stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == "身份证号码格式不正确" }
        assertFalse(realName.isFinishing)
        realName.binding.idCardInput.setText("11010519491231002X")
        tap(realName, "提交认证")
        waitFor { realName.isFinishing }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())

        // Back on Settings: the resume reloads the user; a verified user is not sent to the form again.
        controller.pause().resume()
        waitFor { visibleTexts(settings).contains("已认证") }
        tap(settings, "实名认证")
        assertNull(shadowOf(settings).nextStartedActivity)

        // One click turns the switch off and stores that in AccountHolder; a newly built
        // SettingActivity shows the stored off state.
        recommendSwitch(settings).performClick()
        assertFalse(AccountHolder.recommendEnabled)
        assertFalse(recommendSwitch(Robolectric.buildActivity(SettingActivity::class.java).setup().get()).state)
    }
}
