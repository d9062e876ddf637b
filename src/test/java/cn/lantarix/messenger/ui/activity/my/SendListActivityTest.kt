/*
 * Checks the send-record list against records created on the test server through DemoUser and then
 * given audit and send states with setSendStatus. Rows are read back through their data bindings
 * after they are scrolled into view, so rows further down may be bound into recycled holders. The
 * tests cover the status text and its colour, the failure reason, the photo, video and screenshot
 * grids and the viewers they open. They also cover paging in twenties and the reload from page 1
 * when SmsListLiveData is set.
 */
package cn.lantarix.messenger.ui.activity.my

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.prefs.SessionManager
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.AdapterSendListBinding
import cn.lantarix.messenger.livedata.SmsListLiveData
import cn.lantarix.messenger.ui.activity.tool.PhotoViewActivity
import cn.lantarix.messenger.ui.activity.tool.VideoPlayActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The demo user logged in as a precondition (token stored as the app stores it), calling the server. */
internal class DemoUser(private val server: ApiServer) {
    private var token = ""

    init {
        // Logs in with the demo phone and password and keeps the returned token. Storing it in
        // SessionManager lets the app's own screens make requests as the same user.
        token = post("/api/user/login", mapOf("phone" to ApiServer.DEMO_PHONE, "pwd" to ApiServer.DEMO_PASSWORD))
            .asJsonObject["token"].asString
        SessionManager.token = token
    }

    /**
     * Sends body as JSON with the version, app_code and token query parameters, and returns only
     * the "data" member of the reply. A reply that is not a JSON object throws.
     */
    fun post(path: String, body: Map<String, Any>) =
        (URL("${server.url()}$path?version=1&app_code=t&token=$token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"]
        }
}

/**
 * Finds the screen's list by the recycle_view id; the !! fails the test when the screen has none.
 */
internal fun rows(a: android.app.Activity) = a.findViewById<RecyclerView>(R.id.recycle_view)!!

/**
 * Matches a time written as a four-digit year, month and day joined by dashes, a space, then
 * hours, minutes and seconds joined by colons.
 */
internal val TIME = Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")

class SendListActivityTest : AppTestBase() {

    // Sends one message of type "1" to 13900000001; photos and videos default to empty lists.
    private fun send(user: DemoUser, content: String, photos: List<String> = listOf(), videos: List<String> = listOf()) =
        user.post("/api/send/submit", mapOf("type" to "1", "contact" to "13900000001", "content" to content,
            "photos" to photos, "videos" to videos))

    private fun open() = Robolectric.buildActivity(SendListActivity::class.java).setup().get()

    // Scrolling first makes the RecyclerView bind a holder for row i; the returned binding is the
    // one DataBindingUtil attached to its item view.
    private fun row(a: SendListActivity, i: Int): AdapterSendListBinding {
        rows(a).scrollToPosition(i)
        waitFor { rows(a).findViewHolderForAdapterPosition(i) != null }
        return DataBindingUtil.getBinding(rows(a).findViewHolderForAdapterPosition(i)!!.itemView)!!
    }

    private fun tap(grid: RecyclerView, i: Int) {
        waitFor { grid.findViewHolderForAdapterPosition(i) != null }
        grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    // Resolves a colour resource through the application, to compare with a TextView's current
    // colour.
    private fun colour(res: Int) = RuntimeEnvironment.getApplication().getColor(res)

    @Test
    fun showsRecordsWithMediaAndOpensViewers() {
        val user = DemoUser(server)
        send(user, "视频", videos = listOf("${server.url()}/v.mp4"))
        send(user, "图片", photos = listOf("${server.url()}/a.jpg", "${server.url()}/b.jpg"))
        // Records come back newest first, so the photo message, sent second, is the first of the
        // pair.
        val (photos, video) = server.sendRecordsOf(ApiServer.DEMO_PHONE)
        // The photo record passes audit ("10"), is sent ("20") and gets one screenshot; the video
        // record fails audit ("20") with a reason.
        server.setSendStatus(photos.id, "10", "20", null, listOf("${server.url()}/shot.jpg"))
        server.setSendStatus(video.id, "20", "0", "内容违规", listOf())
        val a = open()

        val done = row(a, 0)
        val texts = visibleTexts(done.root)
        // Row 0 is the photo record: the recipient, "发送完成", the content, a time matching TIME, and
        // then the screenshot label.
        assertEquals(listOf("收信人：13900000001", "发送完成", "图片"), texts.take(3))
        assertTrue(texts[3], texts[3].removePrefix("发送时间：").matches(TIME))
        assertEquals("操作截图", texts[4])
        assertEquals(colour(R.color.setting_checkMode), done.sendStatusText.currentTextColor)
        assertEquals(1, done.attachmentRecycler.adapter!!.itemCount)
        // Tapping the second photo starts the viewer at position 1, and the viewer shows "2/2".
        tap(done.contentRecycler, 1)
        val photoIntent = shadowOf(a).nextStartedActivity
        assertEquals(1, photoIntent.getIntExtra("position", 0))
        val viewer = Robolectric.buildActivity(PhotoViewActivity::class.java, photoIntent).setup().get()
        assertTrue(visibleTexts(viewer).contains("2/2"))

        val rejected = row(a, 1)
        assertEquals("审核不通过", rejected.sendStatusText.text.toString())
        assertEquals(colour(R.color.setting_checkOut), rejected.sendStatusText.currentTextColor)
        assertEquals("原因:内容违规", rejected.titleText.text.toString())
        // The rejected record's only media is the video, and tapping it starts VideoPlayActivity
        // with the video's url.
        tap(rejected.contentRecycler, 0)
        val videoIntent = shadowOf(a).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, videoIntent.component!!.className)
        assertEquals("${server.url()}/v.mp4", videoIntent.getStringExtra("url"))
    }

    @Test
    fun statusTextColourAndReasonFollowAuditAndSendStatus() {
        val user = DemoUser(server)
        repeat(5) { send(user, "m$it") }
        val ids = server.sendRecordsOf(ApiServer.DEMO_PHONE).map { it.id }
        // ids[0] keeps its first state; the other four get audit "10" with send states "0", "10",
        // "30" and "20", matching rows 1 to 4 below.
        server.setSendStatus(ids[1], "10", "0", null, listOf())
        server.setSendStatus(ids[2], "10", "10", null, listOf())
        server.setSendStatus(ids[3], "10", "30", "号码无效", listOf())
        server.setSendStatus(ids[4], "10", "20", "已送达", listOf())
        val a = open()
        val grey = colour(R.color.setting_normal)
        // Only the failed send, row 3, shows its reason. Row 4 also has a reason, but as a
        // completed send its reason panel stays hidden, and no row without media shows the media
        // grid.
        listOf("待审核" to grey, "等待发送" to grey, "发送中" to grey, "发送失败" to colour(R.color.setting_checkOut),
            "发送完成" to colour(R.color.setting_checkMode)).forEachIndexed { i, (text, c) ->
            val b = row(a, i)
            assertEquals(text, b.sendStatusText.text.toString())
            assertEquals(text, c, b.sendStatusText.currentTextColor)
            assertEquals(text, if (i == 3) View.VISIBLE else View.GONE, b.constraintLayout.visibility)
            assertEquals(View.GONE, b.contentRecycler.visibility)
        }
        assertEquals("原因:号码无效", row(a, 3).titleText.text.toString())
    }

    @Test
    fun aScrolledReasonRowShowsNoScreenshotsOfAnotherRecord() {
        val user = DemoUser(server)
        repeat(20) { send(user, "m$it") }
        // The newest ten have screenshots; the rows of the older ten, further down, are recycled from them.
        server.sendRecordsOf(ApiServer.DEMO_PHONE).forEachIndexed { i, r ->
            if (i < 10) server.setSendStatus(r.id, "10", "20", null, List(3) { "${server.url()}/shot$i-$it.jpg" })
            else server.setSendStatus(r.id, "10", "30", "号码无效", listOf())
        }
        val a = open()
        waitFor { rows(a).adapter!!.itemCount == 20 }
        for (i in 10 until 20) {
            val reason = row(a, i)
            assertEquals("原因:号码无效", reason.titleText.text.toString())
            // A missing adapter counts as zero screenshots, so the check holds whether the grid
            // was never filled or was emptied.
            assertEquals(0, reason.attachmentRecycler.adapter?.itemCount ?: 0)
        }
    }

    @Test
    fun emptyFirstPageThenPagesOfTwentyAndRefreshOnSmsListChange() {
        val user = DemoUser(server)
        val a = open()
        // A fresh user has no records, so the first page is empty and the empty text shows.
        waitFor { visibleTexts(a).contains("暂无数据") }

        repeat(25) { send(user, "m$it") }
        // Setting the LiveData makes the open list reload, and it then shows the first 20 of the
        // 25 records.
        SmsListLiveData.getInstance().value = true
        waitFor { rows(a).adapter!!.itemCount == 20 }
        assertFalse(visibleTexts(a).contains("暂无数据"))

        // Reaching row 19 asks for page 2, which holds the last 5 records, ending with the oldest,
        // m0.
        rows(a).scrollToPosition(19)
        waitFor { rows(a).adapter!!.itemCount == 25 }
        assertEquals("2", server.lastRequest().query()["pageIndex"])
        assertEquals("m0", row(a, 24).contentText())
        // The second page held 5 < 20: the end of the list asks for no third page.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", server.lastRequest().query()["pageIndex"])

        // A second change reloads from page 1, so the list drops back to 20 rows.
        SmsListLiveData.getInstance().value = true
        waitFor { rows(a).adapter!!.itemCount == 20 }
        assertEquals("1", server.lastRequest().query()["pageIndex"])
    }

    // The third visible text of a row is its content, after the recipient and the status.
    private fun AdapterSendListBinding.contentText() = visibleTexts(root)[2]
}
