/*
 * Drives the first start of SpreadActivity. It waits for the dialog the screen shows, taps its
 * agree button and waits until MainActivity is started. It then reads the message config loaded
 * along the way from MsgConfigStore: an empty name, a price of "2", and an "彩信" entry among the
 * other configs.
 */
package cn.lantarix.messenger.ui.activity.main

import app.prefs.MsgConfigStore
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SpreadActivityTest : AppTestBase() {

    @Test
    fun firstStartAgreesLoadsConfigAndOpensMain() {
        val activity = Robolectric.buildActivity(SpreadActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Prints the dialog's visible texts to the test output; nothing is asserted on them.
        println(visibleTexts(dialog.window!!.decorView))
        dialog.findViewById<android.view.View>(R.id.tv_agree)!!.performClick()
        waitFor { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertEquals("", MsgConfigStore.msgConfig.name)
        assertEquals("2", MsgConfigStore.msgConfig.price)
        assertTrue(MsgConfigStore.otherConfigs.any { it.name == "彩信" })
    }
}
