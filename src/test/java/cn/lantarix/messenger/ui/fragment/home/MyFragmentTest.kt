/*
 * Drives the My page of MainActivity. It covers the logged-out prompt, the logged-in user with
 * push alias and daily check-in, and the menu, title button and new-user panel. It also covers
 * login by a WeChat authorisation code sent through WeChatLoginLiveData. openMy taps the My tab on
 * the bottom bar and returns the activity with its MyFragment. started reads the class of the next
 * activity the main screen started.
 */
package cn.lantarix.messenger.ui.fragment.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import apiserver.ApiServer
import app.prefs.AccountHolder
import app.prefs.SessionManager
import app.ui.DateFormatter
import cn.jpush.android.api.JPushInterface
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import cn.lantarix.messenger.livedata.WeChatLoginLiveData
import cn.lantarix.messenger.ui.activity.login.LoginActivity
import cn.lantarix.messenger.ui.activity.main.MainActivity
import cn.lantarix.messenger.ui.activity.my.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sdk.SdkInitializer

class MyFragmentTest : AppTestBase() {

    /** MainActivity with the My tab chosen on its bottom bar. */
    private fun openMy(): Pair<MainActivity, MyFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.findViewById<View>(R.id.tv_my)!!.parent as View).performClick()
        // first fails the test when no MyFragment is attached.
        return main to main.supportFragmentManager.fragments.first { it is MyFragment } as MyFragment
    }

    private fun started(main: MainActivity) = shadowOf(main).nextStartedActivity?.component?.className

    private fun dialogTexts() = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun loggedOutPromptsLogin() {
        val (main, my) = openMy()
        // Logged out, the page shows "注册/登录" and a balance of "0", and tapping the name area opens
        // login.
        assertEquals(listOf("注册/登录", "0"), listOf(my.binding.firstLabel.text, my.binding.thirdLabel.text))
        (my.binding.firstLabel.parent as View).performClick()
        assertEquals(LoginActivity::class.java.name, started(main))
    }

    @Test
    fun loggedInShowsUserAndChecksInOncePerDay() {
        loginDemo()
        // Clears the push alias first, so the alias read below comes from this login and
        // SdkInitializer.
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 0, null)
        val (main, my) = openMy()
        SdkInitializer.initialize(main)
        waitFor { my.binding.firstLabel.text == ApiServer.DEMO_PHONE }
        assertEquals("100", my.binding.thirdLabel.text)
        assertEquals(ApiServer.DEMO_PHONE, JPushInterface.getAlias(main, 10002))

        // Checking in shows an ad text and marks the day in SessionManager. It then reports 2
        // added, and the balance goes from 100 to 102.
        my.binding.secondPanel.performClick()
        waitFor { visibleTexts(main).contains("广告") }
        assertEquals("已签到", my.binding.secondLabel.text)
        assertEquals(DateFormatter.formatNow(), SessionManager.signDay)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().contains("签到成功，余额增加2元"))
        waitFor { my.binding.thirdLabel.text == "102" }

        ShadowDialog.getLatestDialog().dismiss()
        // A second check-in on the same day only shows the already-checked-in dialog.
        my.binding.secondPanel.performClick()
        waitFor { ShadowDialog.getLatestDialog().isShowing }
        assertTrue(dialogTexts().contains("今日已签到，明天再来吧"))
    }

    @Test
    fun menuRowsTitleButtonAndNewUserPanel() {
        loginDemo()
        val (main, my) = openMy()
        val row = my.binding.menuList.getChildAt(0)
        val icon = row.findViewById<ImageView>(R.id.iv_image)!!.drawable
        // Row 0, known by its icon, is the recipient row and opens ConsigneeListActivity.
        assertEquals(R.drawable.icon_my_consignee, shadowOf(icon).createdFromResId)
        row.performClick()
        assertEquals(ConsigneeListActivity::class.java.name, started(main))
        (my.binding.titleBar as ViewGroup).getChildAt(2).performClick()
        // Child 2 of the title bar opened Settings.
        assertEquals(SettingActivity::class.java.name, started(main))

        // A new user without the support app sees the panel; tapping it copies the support id.
        assertEquals(View.VISIBLE, my.binding.firstPanel.visibility)
        my.binding.firstPanel.performClick()
        assertEquals("复制微信号成功", ShadowToast.getTextOfLatestToast())
        // Tapping the avatar hides the panel and ends the new-user state.
        my.binding.avatarImage.performClick()
        assertEquals(View.GONE, my.binding.firstPanel.visibility)
        assertFalse(AccountHolder.newUser)
    }

    @Test
    fun weChatCodeLogsIn() {
        val my = openMy().second
        val codes = WeChatLoginLiveData.getInstance()
        // A code the server does not know fails with a toast and leaves the session token empty.
        codes.value = "unknown"
        waitFor { ShadowToast.getTextOfLatestToast() == "授权登录失败" }
        assertEquals("", SessionManager.token)
        // Registering the code for the demo phone lets the same LiveData path log in and show the
        // user.
        server.registerLoginCode("wx-code", ApiServer.DEMO_PHONE)
        codes.value = "wx-code"
        waitFor { my.binding.firstLabel.text == ApiServer.DEMO_PHONE }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(SessionManager.token.isNotEmpty())
    }
}
