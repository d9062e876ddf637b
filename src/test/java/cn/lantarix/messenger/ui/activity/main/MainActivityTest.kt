/*
 * Tests MainActivity's four-tab shell: choosing tabs through the bottom bar and through
 * HomeToggleLiveData, the double back press to leave, a session expiry reported by the server
 * while on the home page, and a recreated activity restoring its pages. assertTab checks the
 * pager's page and, for every tab, its text color and the drawable its icon was made from.
 */
package cn.lantarix.messenger.ui.activity.main

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import app.prefs.SessionManager
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import cn.lantarix.messenger.livedata.HomeToggleLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import cn.lantarix.messenger.ui.fragment.home.HomeFragment
import java.time.Duration

class MainActivityTest : AppTestBase() {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The selected tab uses color_base and its _1 icon; the others use color_333 and their
     * unselect icons.
     */
    private fun assertTab(activity: MainActivity, index: Int) {
        val b = activity.binding
        assertEquals(index, b.viewPager.currentItem)
        listOf(Triple(b.homeText, b.homeIcon, R.drawable.home_1 to R.drawable.home_unselect),
            Triple(b.transmitText, b.transmitIcon, R.drawable.transmit_1 to R.drawable.transmit_unselect),
            Triple(b.rechargeText, b.rechargeIcon, R.drawable.recharge_1 to R.drawable.recharge_unselect),
            Triple(b.myText, b.myIcon, R.drawable.my_1 to R.drawable.my_unselect)).forEachIndexed { i, (text, icon, res) ->
            val on = i == index
            assertEquals(activity.getColor(if (on) R.color.color_base else R.color.color_333), text.currentTextColor)
            assertEquals(if (on) res.first else res.second, shadowOf(icon.drawable).createdFromResId)
        }
    }

    @Test
    fun bottomBarAndToggleSwitchTabs() {
        val activity = start()
        val b = activity.binding
        // Clicks the parent of each label in the order transmit, recharge, my, home, so click i
        // selects tab i+1, wrapping from 4 to 0.
        listOf(b.transmitText, b.rechargeText, b.myText, b.homeText).forEachIndexed { i, text ->
            (text.parent as View).performClick()
            assertTab(activity, (i + 1) % 4)
        }
        // Each toggle value selects tabs 1 to 3 in turn.
        listOf("FragmentType_Send_Pass", "FragmentType_Recharge", "FragmentType_My").forEachIndexed { i, value ->
            HomeToggleLiveData.getInstance().value = value
            assertTab(activity, i + 1)
        }
    }

    @Test
    fun backOnceWarnsTwiceWithinTwoSecondsMovesTaskBack() {
        val activity = start()
        val back = { activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        back()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        Thread.sleep(2100) // the screen reads the wall clock
        ShadowToast.reset()
        // More than two seconds after the first press, this one counts as a first press again.
        back()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        // A press within two seconds of the last one moves the task back.
        back()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun sessionExpiredCodeIsShownAndLogsOut() {
        // The server does not know this token, so the send request comes back with the expiry
        // code.
        SessionManager.token = "unknown-token"
        val home = start().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding
        home.searchInput.setText("13900000001")
        home.secondInput.setText("你好")
        home.firstButton.performClick()
        // Confirms the send dialog so the request goes out.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok)!!.performClick()
        waitFor { SessionManager.token.isEmpty() }
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast())
        // Lets the other pages' requests made with the unknown token come back and log out too.
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // A new login opens a new MainActivity: the old expiry must not log it out again.
        loginDemo()
        // A new MainActivity after logging in again; a second of looper time passes before the
        // token is checked.
        start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(SessionManager.token.isNotEmpty())
    }

    @Test
    fun recreatedScreenRestoresItsPagesAndTheyReachTheNewActivity() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // recreate destroys the activity and rebuilds it from saved state, so the fragment manager
        // restores HomeFragment.
        controller.recreate()
        val activity = controller.get()
        (activity.binding.transmitText.parent as View).performClick()
        assertTab(activity, 1)
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The restored fragment must point at the new activity, not the destroyed one.
        assertTrue(home.mContext === activity)
        // The title bar's third child opens a dialog, which needs a live context.
        home.binding.titleBar.getChildAt(2).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
