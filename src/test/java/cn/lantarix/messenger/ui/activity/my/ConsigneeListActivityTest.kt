/*
 * Checks the recipient list reached from the My page's menu. The menu first needs a login, an
 * empty first page shows the empty view, pages load as the list scrolls, and picking a row hands
 * the number to the Home and Transmit pages. A failed load must toast the session error and end
 * the pull-to-refresh. One MainActivity hosts the menu and also receives the picked number.
 */
package cn.lantarix.messenger.ui.activity.my

import android.content.Intent
import android.view.View
import app.prefs.SessionManager
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.livedata.ErrorLiveData
import cn.lantarix.messenger.ui.activity.login.LoginActivity
import cn.lantarix.messenger.ui.activity.main.MainActivity
import cn.lantarix.messenger.ui.fragment.home.HomeFragment
import cn.lantarix.messenger.ui.fragment.home.MyFragment
import cn.lantarix.messenger.ui.fragment.home.TransmitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ConsigneeListActivityTest : AppTestBase() {

    /**
     * Built on first use and then kept for the test, so the menu tap, the fragment lookups and the
     * result of a picked row all concern the same MainActivity.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * single() fails the test unless exactly one fragment of type F is attached.
     */
    private inline fun <reified F> fragment() = main.supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** Taps the first row of the My page's menu, "常用收信人", and returns the screen it starts. */
    private fun openFromMyMenu(): Intent {
        (main.binding.myText.parent as View).performClick()
        val menu = fragment<MyFragment>().binding.menuList
        waitFor { menu.findViewHolderForAdapterPosition(0) != null }
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Starts ConsigneeListActivity with the very intent the menu tap produced, so any extras the
     * menu adds are present.
     */
    private fun openList() = Robolectric.buildActivity(ConsigneeListActivity::class.java, openFromMyMenu()).setup().get()

    @Test
    fun menuNeedsLoginAndAnEmptyFirstPageShowsTheEmptyView() {
        // Logged out, the same menu row starts LoginActivity instead of the list.
        assertEquals(LoginActivity::class.java.name, openFromMyMenu().component!!.className)
        loginDemo()
        val list = openList()
        waitFor { list.binding.listContainer.visibility == View.VISIBLE }
        assertEquals(0, list.binding.recyclerView.adapter!!.itemCount)
        assertEquals(listOf("收信人列表", "暂无数据"), visibleTexts(list))
    }

    @Test
    fun pagesEarlierRecipientsAndPickingOneFillsHomeAndTransmit() {
        val token = loginDemo()
        // Submits 21 sends with contacts 13900000000 to 13900000020; for it = 20 the "%04d" format
        // gives "0020", the newest contact.
        repeat(21) { apiPost("/api/send/submit", """{"type":"1","contact":"1390000${"%04d".format(it)}","content":"c$it"}""", token) }
        val list = openList()
        val rv = list.binding.recyclerView
        // The first page stops at 20 of the 21 recipients, and the empty view stays hidden.
        waitFor { rv.adapter!!.itemCount == 20 }
        assertEquals(View.GONE, list.binding.listContainer.visibility)
        // Scrolling to row 19, the last of the first page, loads the second page with the one
        // remaining recipient.
        rv.scrollToPosition(19)
        waitFor { rv.adapter!!.itemCount == 21 }
        rv.scrollToPosition(0)
        waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val texts = visibleTexts(row)
        // Row 0 is the newest send, with its contact and content as the first two texts.
        assertEquals(listOf("13900000020", "c20"), texts.take(2))
        assertFalse(texts[2].contains("T"))
        // Picking a row finishes the list and switches the main pager to item 1. The number is
        // filled into both Home's search field and Transmit's first field.
        row.performClick()
        assertTrue(list.isFinishing)
        waitFor { main.binding.viewPager.currentItem == 1 }
        assertEquals("13900000020", fragment<HomeFragment>().binding.searchInput.text.toString())
        assertEquals("13900000020", fragment<TransmitFragment>().binding.editFirst.text.toString())
    }

    @Test
    fun aFailedLoadIsShownAndEndsThePullToRefresh() {
        SessionManager.token = "unknown-token"
        val list = Robolectric.buildActivity(ConsigneeListActivity::class.java).setup().get()
        // With an unknown token the first load fails with the session-expired toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "登录失效，请重新登录" }
        // Clearing the toast makes the next wait need a fresh toast from the refresh.
        ShadowToast.reset()
        list.binding.refreshLayout.isRefreshing = true
        list.binding.refreshLayout.refreshData()
        waitFor { ShadowToast.getTextOfLatestToast() == "登录失效，请重新登录" }
        assertFalse(list.binding.refreshLayout.isRefreshing)
        // Puts the error LiveData back to 0 so this failure does not reach later tests.
        ErrorLiveData.getInstance().value = 0
    }
}
