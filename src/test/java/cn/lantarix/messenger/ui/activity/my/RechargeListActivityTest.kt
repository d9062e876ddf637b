/*
 * Posts 25 recharges for the demo user and checks that the recharge list asks for pages of 10. The
 * list grows to 10, 20 and then 25 rows as it is scrolled to its end. The top row shows the
 * amount, the credited value and a time matching TIME.
 */
package cn.lantarix.messenger.ui.activity.my

import cn.lantarix.messenger.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class RechargeListActivityTest : AppTestBase() {

    @Test
    fun pagesOfTenWithAmountCreditedAndTime() {
        val user = DemoUser(server)
        for (i in 0 until 25) {
            // Option ids cycle 3, 2, 1: i = 0 gives 3 - 0 = 3, i = 1 gives 2, and i = 24 gives 3
            // again.
            user.post("/api/order/recharge", mapOf("rechargeOptionId" to "${3 - i % 3}", "paymentMethod" to "1"))
        }
        val a = Robolectric.buildActivity(RechargeListActivity::class.java).setup().get()
        waitFor { rows(a).adapter!!.itemCount == 10 }
        assertEquals("10", server.lastRequest().query()["pageSize"])
        for (count in listOf(20, 25)) {
            rows(a).scrollToPosition(rows(a).adapter!!.itemCount - 1)
            waitFor { rows(a).adapter!!.itemCount == count }
        }
        rows(a).scrollToPosition(0)
        waitFor { rows(a).findViewHolderForAdapterPosition(0) != null }
        val texts = visibleTexts(rows(a).findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(listOf("充值金额：￥100", "到账：180"), texts.take(2))
        assertTrue(texts[2], texts[2].removePrefix("充值时间：").matches(TIME))
    }
}
