/*
 * Checks session state held by SessionManager, AccountHolder and MsgConfigStore within a single
 * test. It covers the login check on an AboutActivity, round trips of the token and user info, the
 * new-user flag, what logout resets, and how stored message configs read back.
 */
package app.prefs

import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.livedata.LoginLiveData
import cn.lantarix.messenger.ui.activity.login.LoginActivity
import cn.lantarix.messenger.ui.activity.my.AboutActivity
import cn.lantarix.messenger.ui.dto.my.MessageAllDto
import cn.lantarix.messenger.ui.dto.tool.MsgConfigDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SessionManagerTest : AppTestBase() {

    @Test
    fun sessionPersistsUntilLogout() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // With false the check only reports the state; with the default it also starts
        // LoginActivity, which the next started intent shows.
        assertFalse(SessionManager.isLoggedIn(activity, false))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(SessionManager.isLoggedIn(activity))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        SessionManager.token = "t1"
        SessionManager.userInfo = MessageAllDto(username = "13800138000", balance = "12")
        // A non-empty token is enough for the check to pass without starting anything.
        assertTrue(SessionManager.isLoggedIn(activity))
        // Each read is a new copy: an edit is kept only once assigned back.
        SessionManager.userInfo.balance = "99"
        assertEquals("12", SessionManager.userInfo.balance)
        SessionManager.setNewUser(false)
        // setNewUser writes through to AccountHolder.newUser.
        assertFalse(AccountHolder.newUser)

        // logout empties the token and user, posts false to LoginLiveData and finishes the open
        // screen.
        SessionManager.logout()
        assertEquals("", SessionManager.token)
        assertNull(SessionManager.userInfo.username)
        assertEquals(false, LoginLiveData.getInstance().value)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun msgConfigsPersistAsJson() {
        // An empty store reads as a config with a null price and an empty list.
        assertNull(MsgConfigStore.msgConfig.price)
        assertEquals(0, MsgConfigStore.otherConfigs.size)
        MsgConfigStore.msgConfig = MsgConfigDto(name = "", price = "2")
        // This edits a read copy only, so the stored price stays 2.
        MsgConfigStore.msgConfig.price = "9"
        assertEquals("" to "2", MsgConfigStore.msgConfig.let { it.name to it.price })
        MsgConfigStore.otherConfigs = listOf(MsgConfigDto(name = "微信"), MsgConfigDto(name = "QQ"))
        // The list reads back in the order it was stored.
        assertEquals(listOf("微信", "QQ"), MsgConfigStore.otherConfigs.map { it.name })
    }
}
