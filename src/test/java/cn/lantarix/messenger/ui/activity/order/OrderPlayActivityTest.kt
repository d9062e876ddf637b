/*
 * Drives the order screen opened from a recharge package in three cases: paying with the
 * preselected option, which reports "SMS"; paying by WeChat; and ordering while logged out.
 * Outcomes are read from PayRefreshData, PaySureRefreshData and the server's last request path.
 * PayTask and IWXAPI are told beforehand whether their next payment is paid. clearSharedResults
 * resets the results before and after every test.
 */
package cn.lantarix.messenger.ui.activity.order

import android.view.View
import android.view.ViewGroup
import apiserver.ApiServer
import app.prefs.SessionManager
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import cn.lantarix.messenger.livedata.ErrorLiveData
import cn.lantarix.messenger.livedata.PayRefreshData
import cn.lantarix.messenger.livedata.PaySureRefreshData
import cn.lantarix.messenger.ui.activity.main.MainActivity
import cn.lantarix.messenger.ui.fragment.home.HomeFragment
import cn.lantarix.messenger.ui.fragment.home.TransmitFragment
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class OrderPlayActivityTest : AppTestBase() {

    /** Opens the package at [position] from the Recharge screen, as a user taps it. */
    private fun openOrder(position: Int): OrderPlayActivity {
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        // Waits until all three packages are laid out, taps the one at position, and builds
        // OrderPlayActivity from the intent that tap started.
        waitFor { recharge.binding.recycleView.childCount == 3 }
        recharge.binding.recycleView.getChildAt(position).performClick()
        val intent = shadowOf(recharge).nextStartedActivity
        return Robolectric.buildActivity(OrderPlayActivity::class.java, intent).setup().get()
    }

    /**
     * The pay button is taken as the last child of the screen's root view.
     */
    private fun pressPay(order: OrderPlayActivity) {
        (order.binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
    }

    @Test
    fun smsPayUnpaidKeepsEverythingThenPaidClearsHomeAndTransmitAndCloses() {
        loginDemo()
        // Home and Transmit get filled-in fields, which only a paid order clears.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding
        val transmit = main.supportFragmentManager.fragments.filterIsInstance<TransmitFragment>().single().binding
        home.searchInput.setText("13900000000")
        home.secondInput.setText("你好")
        transmit.editFirst.setText("abc")
        transmit.etContent.setText("内容")
        val order = openOrder(0)
        assertEquals("10", order.binding.priceText.text.toString())

        pressPay(order)
        val dialog = ShadowDialog.getLatestDialog()
        // Pressing pay shows a progress dialog reading "支付中..." before any result arrives.
        assertTrue(dialog.isShowing && visibleTexts(dialog.window!!.decorView).contains("支付中..."))
        waitFor { PayRefreshData.getInstance().value != null }
        // Without a paid answer the order goes to /api/order/recharge and reports failure. The
        // screen stays open, the dialog is gone and every field keeps its text.
        assertEquals("/api/order/recharge", server.lastRequest().path)
        assertEquals(false, PayRefreshData.getInstance().value!!.isSuccess)
        assertFalse(order.isFinishing || dialog.isShowing)
        assertEquals(listOf("13900000000", "你好", "abc", "内容"),
            listOf(home.searchInput, home.secondInput, transmit.editFirst, transmit.etContent).map { it.text.toString() })

        // Marks the next PayTask payment as paid, so the second press succeeds: the screen closes,
        // PaySureRefreshData carries "SMS" and all four fields are emptied.
        PayTask.setNextPaymentPaid(true)
        pressPay(order)
        waitFor { order.isFinishing }
        assertEquals("SMS", PaySureRefreshData.getInstance().value)
        assertEquals(listOf("", "", "", ""),
            listOf(home.searchInput, home.secondInput, transmit.editFirst, transmit.etContent).map { it.text.toString() })
        // The next order screen does not take the paid result of this one.
        assertFalse(openOrder(1).isFinishing)
    }

    @Test
    fun wechatPayGetsTheServersPayRequest() {
        loginDemo()
        val order = openOrder(1)
        // Choosing the WeChat item swaps the checked and unchecked backgrounds between its mark
        // and the SMS mark.
        order.findViewById<View>(R.id.item_wechat)!!.performClick()
        assertEquals(R.drawable.bg_pay_checked, shadowOf(order.binding.wechatCheck.drawable).createdFromResId)
        assertEquals(R.drawable.bg_pay_unchecked, shadowOf(order.binding.smsCheck.drawable).createdFromResId)

        // The stand-in answers paid only to a complete pay request of the registered app.
        IWXAPI.setNextPaymentPaid(true)
        pressPay(order)
        waitFor { PayRefreshData.getInstance().value != null }
        // The WeChat path asks /api/order/payment for its pay request; once paid, it reports
        // success and closes the order.
        assertEquals("/api/order/payment", server.lastRequest().path)
        assertEquals(true, PayRefreshData.getInstance().value!!.isSuccess)
        assertTrue(order.isFinishing)
    }

    @Test
    fun orderWithoutLoginIsRefusedAndLogsOut() {
        // Only MainActivity is built, with no login, so the order is made without a session.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val order = openOrder(0)
        pressPay(order)
        waitFor { ShadowToast.getTextOfLatestToast() == "登录失效，请重新登录" }
        waitFor { order.isFinishing }
        // The refused order closes the screen, dismisses the dialog and leaves PayRefreshData
        // unset.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, PayRefreshData.getInstance().value)
    }

    /** The pay result and the session error are app-wide LiveData that outlive a test. */
    @Before
    @After
    fun clearSharedResults() {
        PayRefreshData.getInstance().value = null
        ErrorLiveData.getInstance().value = 0
    }
}
