/*
 * Drives the recharge tab of the main screen under Robolectric. It checks the three package rows a
 * logged-out user sees, with the old price struck through. It then checks that a refresh after
 * logging in adds the 推荐 label to the second row only. Last, it checks that tapping a row starts
 * the order screen with that package's id, price and type as string extras.
 */
package cn.lantarix.messenger.ui.fragment.home

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import app.prefs.SessionManager
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import cn.lantarix.messenger.ui.activity.main.MainActivity
import cn.lantarix.messenger.ui.activity.order.OrderPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RechargeFragmentTest : AppTestBase() {

    @Test
    fun rechargeTabListsPackagesAndOpensTheOrder() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding.rechargeText.parent as View).performClick()
        // The tab is opened by the click on the parent of rechargeText just above; single() then
        // throws unless exactly one RechargeFragment is attached.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<RechargeFragment>().single()
        val list = fragment.binding.recyclerList
        // Three rows are expected, because the asserts below index rows 0 to 2.
        waitFor { list.childCount == 3 }
        assertEquals(listOf("充10元到账15元", "10", "￥15"), visibleTexts(list.getChildAt(0)))
        val oldPrice = list.getChildAt(0).findViewById<TextView>(R.id.tv_old_price)!!
        // STRIKE_THRU_TEXT_FLAG is one bit of paintFlags, so the masked value is non-zero only
        // when the old price is drawn struck through.
        assertTrue(oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // Logged out: no row shows the extra button.
        assertFalse(visibleTexts(list).contains("推荐"))

        // Logged in, a pull to refresh reloads the list and the second row shows it.
        loginDemo()
        // The flag is set before refreshData, so the wait below ends only once the reload has
        // cleared it.
        fragment.binding.refreshLayout.isRefreshing = true
        fragment.binding.refreshLayout.refreshData()
        waitFor { !fragment.binding.refreshLayout.isRefreshing }
        assertEquals(listOf("充30元到账50元", "30", "￥50", "推荐"), visibleTexts(list.getChildAt(1)))
        assertFalse(visibleTexts(list.getChildAt(0)).contains("推荐"))
        assertFalse(visibleTexts(list.getChildAt(2)).contains("推荐"))

        // The third row is expected to carry id 3, price 100 and type SMS; its visible texts are
        // not checked.
        list.getChildAt(2).performClick()
        // Robolectric records the intent instead of starting the activity, and nextStartedActivity
        // takes that recorded intent.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OrderPlayActivity::class.java.name, next.component!!.className)
        assertEquals(listOf("3", "100", "SMS"), listOf("id", "price", "type").map { next.getStringExtra(it) })
    }
}
