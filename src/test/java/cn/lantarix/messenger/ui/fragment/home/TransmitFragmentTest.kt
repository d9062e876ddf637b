/*
 * Exercises the Transmit tab of the main screen against the test's server. It covers picking a
 * relay software in a wheel dialog, the content limit and hints each software sets, the validation
 * toasts, an MMS send with a gallery image, and the reset after a paid result. open fills
 * MsgConfigStore before the activity is built, so each test must call it before anything else.
 * pick, clickStart and confirm then drive the real dialogs through views found by id or by text.
 * The session error LiveData is shared across tests, so it is cleared after each one.
 */
package cn.lantarix.messenger.ui.fragment.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import app.prefs.MsgConfigStore
import app.prefs.SessionManager
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import cn.lantarix.messenger.livedata.ConsigneeLiveData
import cn.lantarix.messenger.livedata.ErrorLiveData
import cn.lantarix.messenger.livedata.PayRefreshData
import cn.lantarix.messenger.ui.activity.main.MainActivity
import cn.lantarix.messenger.ui.dto.tool.MsgConfigDto
import com.contrarywind.view.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pay.PayResult
import java.io.File

class TransmitFragmentTest : AppTestBase() {

    /**
     * Set by open; reading it before open has run throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    private lateinit var fragment: TransmitFragment

    /** Opens the Transmit tab of the main screen, the relay software list stored as at launch. */
    private fun open(loggedIn: Boolean) {
        if (loggedIn) loginDemo()
        // Only configs with a name are kept, in ApiServer.CONFIGS order, and pick looks up wheel
        // indexes in this same list, so the two must agree.
        MsgConfigStore.otherConfigs = ApiServer.CONFIGS.filter { it.name.isNotEmpty() }
            .map { MsgConfigDto(id = it.id, type = it.type, name = it.name, price = it.price) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_pass)!!.performClick()
        waitFor { true }
        // single() throws unless the switch to this tab left exactly one TransmitFragment
        // attached.
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<TransmitFragment>().single()
    }

    /** The app-wide session error outlives a test: leave it empty for the next one. */
    @After
    fun clearSessionError() {
        ErrorLiveData.getInstance().value = null
    }

    @Test
    fun sendsMmsWithImageFromGallery() {
        open(loggedIn = true)
        pick("彩信")
        assertEquals("彩信", fragment.binding.label.text.toString())
        // The attachment area shows only for 彩信, as softwareSetsContentLimitAndHints also checks.
        assertTrue(fragment.binding.containerLayout.isShown)

        // The fragment shows a single add row, and tapping it must ask for an image with
        // ACTION_GET_CONTENT.
        waitFor { fragment.binding.recyclerView.childCount == 1 }
        fragment.binding.recyclerView.getChildAt(0).performClick()
        // Peeking leaves the request recorded, and its intent is reused below to deliver the
        // result.
        val request = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "image/*"), listOf(request.action, request.type))
        val png = File(activity.cacheDir, "pick.png")
        // A real 4x4 PNG is written, so the uploaded file can be compared with it byte for byte at
        // the end.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png)
        // The RESULT_OK answer carries the file uri, which must end up as the adapter's only
        // selected item.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        assertEquals(listOf(Uri.fromFile(png).toString()), fragment.choiceAdapter.selected)

        fragment.binding.editFirst.setText("13900001111")
        fragment.binding.etContent.setText("你好")
        confirm()
        // While the send runs, the progress text must be the only visible text in the latest
        // dialog.
        assertEquals("传话中...", visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).single())
        // Waits until the server holds a record for the demo account and the loading dialog is
        // gone, so the checks below see a finished send.
        waitFor { server.sendRecordsOf(ApiServer.DEMO_PHONE).isNotEmpty() && !fragment.loadDialog.isShowing }

        val record = server.sendRecordsOf(ApiServer.DEMO_PHONE).single()
        assertEquals(listOf("2", "13900001111", "你好"), listOf(record.type, record.contact, record.content))
        assertTrue(record.videos.isEmpty())
        // The photo is sent as a uri whose path must hold the same bytes as the picked PNG.
        val sent = File(Uri.parse(record.photos.single()).path!!)
        assertTrue(png.readBytes().contentEquals(sent.readBytes()))
        val result = ShadowDialog.getLatestDialog()
        assertTrue(result.isShowing && result.findViewById<TextView>(R.id.tv_content)!!.text.startsWith("传话已经开始发送"))
        // A successful send empties the software label, the account and the content, and clears
        // the selected images.
        assertEquals(listOf("", "", ""), listOf(fragment.binding.label, fragment.binding.editFirst, fragment.binding.etContent).map { it.text.toString() })
        assertTrue(fragment.choiceAdapter.selected.isEmpty())
    }

    @Test
    fun softwareSetsContentLimitAndHints() {
        open(loggedIn = false)
        // Each triple holds a software name, its content length limit and its account hint.
        val expected = listOf(
            Triple("彩信", 60, "请输入电话号码"), Triple("微信", 52, "请输入微信号"), Triple("小红书", 200, "请输入小红书账号"),
            Triple("微博", 200, "请输入微博账号"), Triple("QQ", 35, "请输入QQ账号"), Triple("抖音", 200, "请输入抖音账号"),
            Triple("快手", 200, "请输入快手账号"))
        for ((name, limit, accountHint) in expected) {
            pick(name)
            // 300 characters exceed every limit, so the field must cut the text to exactly the
            // limit; for QQ, for example, 35 remain.
            fragment.binding.etContent.setText("字".repeat(300))
            assertEquals(name, limit, fragment.binding.etContent.text!!.length)
            assertEquals(accountHint, fragment.binding.editFirst.hint)
            // 微信 alone has its own content hint. The others share one pattern with the limit
            // filled in, so 彩信 shows 请输入信息内容(不超过60个字).
            val contentHint = if (name == "微信") "请输入传话内容(不超过52个字)" else "请输入信息内容(不超过${limit}个字)"
            assertEquals(contentHint, fragment.binding.etContent.hint)
            assertEquals(name == "彩信", fragment.binding.containerLayout.isShown)
        }
    }

    @Test
    fun missingFieldsAndServerErrorAreReported() {
        open(loggedIn = false)
        // The checks run in order: software, then account, then content. Each click made before
        // the next field is filled must show that field's toast.
        clickStart()
        assertEquals("请选择传话软件", ShadowToast.getTextOfLatestToast())
        pick("微信")
        clickStart()
        assertEquals("请输入传话账号", ShadowToast.getTextOfLatestToast())
        fragment.binding.editFirst.setText("wx_friend")
        clickStart()
        assertEquals("请输入传话内容", ShadowToast.getTextOfLatestToast())

        fragment.binding.etContent.setText("在吗")
        // The demo account is not logged in, so the send is refused: the session toast shows, the
        // typed account stays, and nothing reaches the server.
        confirm()
        waitFor { !fragment.loadDialog.isShowing }
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals("wx_friend", fragment.binding.editFirst.text.toString())
        assertTrue(server.sendRecordsOf(ApiServer.DEMO_PHONE).isEmpty())
    }

    @Test
    fun paidResultClearsFormAndRecipientFillsAccount() {
        open(loggedIn = true)
        pick("QQ")
        // The recipient LiveData is expected to fill the account field.
        ConsigneeLiveData.getInstance().postValue("10001")
        fragment.binding.etContent.setText("在吗")
        PayRefreshData.getInstance().postValue(PayResult(false))
        // postValue applies its value later on the main thread, so the fields are read only after
        // a waitFor.
        waitFor { true }
        assertEquals(listOf("QQ", "10001", "在吗"), listOf(fragment.binding.label, fragment.binding.editFirst, fragment.binding.etContent).map { it.text.toString() })
        // Only a paid result toasts and clears the form. The unpaid one above must leave all three
        // fields as they were.
        PayRefreshData.getInstance().postValue(PayResult(true))
        waitFor { fragment.binding.etContent.text.toString().isEmpty() }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("", ""), listOf(fragment.binding.label, fragment.binding.editFirst).map { it.text.toString() })
    }

    /** Opens the picker, taps rows of the wheel until [name] is in the middle, and confirms. */
    private fun pick(name: String) {
        (fragment.binding.label.parent as View).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<WheelView>(R.id.wheel_view)!!
        // Row height as the WheelView computes it: 44 dp in pixels.
        val row = 44 * wheel.resources.displayMetrics.density
        val target = MsgConfigStore.otherConfigs.indexOfFirst { it.name == name }
        while (wheel.currentItem != target) {
            // Taps at most two rows above or below the middle, so a far target takes several taps.
            // Going from 0 to 4, the first tap lands two rows down and sets 2, and the second sets
            // 4.
            val y = wheel.height / 2f + (target - wheel.currentItem).coerceIn(-2, 2) * row
            val t = SystemClock.uptimeMillis()
            // A down and an up at the same point, 50 ms apart with no move between, so the wheel
            // takes it as a tap and not a drag.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
        }
        // tv_sure confirms the choice, and pick waits until the dialog has closed.
        dialog.findViewById<View>(R.id.tv_sure)!!.performClick()
        waitFor { !dialog.isShowing }
    }

    private fun clickStart() {
        // Searches the view tree depth first for the TextView that reads 开始传话, because the button
        // is found by its text; the first match wins.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "开始传话") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! throws if no view with that text exists.
        find(fragment.binding.root)!!.performClick()
        waitFor { true }
    }

    /** Presses 开始传话 and answers 开始 in the confirm dialog. */
    private fun confirm() {
        clickStart()
        val dialog = ShadowDialog.getLatestDialog()
        // The start button must first ask for confirmation. tv_ok answers yes and must close the
        // dialog at once, before any send finishes.
        assertEquals("确定开始传话吗?", dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        dialog.findViewById<View>(R.id.tv_ok)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
