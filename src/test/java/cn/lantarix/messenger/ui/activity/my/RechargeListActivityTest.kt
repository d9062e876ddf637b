package cn.lantarix.messenger.ui.activity.my

import cn.lantarix.messenger.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class RechargeListActivityTest : AppTestBase() {

    @Test
    fun showsTenRecordsAPageWithAmountCreditedAndTime() {
        val user = DemoUser(server)
        for (option in listOf(1, 2, 3, 1, 2, 3, 1, 2, 3, 1, 2, 3)) {
            user.post("/api/order/recharge", mapOf("rechargeOptionId" to "$option", "paymentMethod" to "1"))
        }
        val a = Robolectric.buildActivity(RechargeListActivity::class.java).setup().get()
        waitFor { rows(a).adapter!!.itemCount == 10 }
        assertEquals("10", server.lastRequest().query()["pageSize"])
        waitFor { rows(a).findViewHolderForAdapterPosition(0) != null }
        val texts = visibleTexts(rows(a).findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(listOf("充值金额：￥100", "到账：180"), texts.take(2))
        assertTrue(texts[2], texts[2].removePrefix("充值时间：").matches(TIME))
    }
}
