/*
 * Base for the Robolectric tests. It provides a single ApiServer shared by every test class and
 * reset before each test. It adds helpers that log in, call the server directly, step the main
 * looper until a condition holds and collect on-screen texts. Lifecycle callbacks record every
 * activity created during a test, so the @After step can tear down those still alive.
 */
package cn.lantarix.messenger

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import app.prefs.SessionManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the server stand-in once for the whole run on 127.0.0.1 and points the app at it through
 * the `messenger.api.url` setting, before any API class is touched; each test starts from its seed.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        val server: ApiServer by lazy {
            ApiServer().start(0).also { System.setProperty("messenger.api.url", it.url()) }
        }
    }

    /**
     * Activities created and not yet destroyed in the current test, in creation order.
     */
    private val created = mutableListOf<Activity>()

    @Before
    fun resetServer() {
        // Touching server here also starts it, on the first test.
        server.reset()
        // Registered on each test's application, so created mirrors the activities that are alive
        // during that test.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { created += activity }
            override fun onActivityDestroyed(activity: Activity) { created -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
    }

    /**
     * Destroys the screens a test left open, so that their observers of the app-wide LiveData (and
     * their delayed work) do not act on the next test.
     */
    @After
    fun destroyScreens() {
        // Newest first, so a screen goes down before the one that opened it. Each step is wrapped
        // so that a screen already stopped or destroyed does not halt the rest.
        created.reversed().forEach { activity ->
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            runCatching { instrumentation.callActivityOnPause(activity) }
            runCatching { instrumentation.callActivityOnStop(activity) }
            runCatching { instrumentation.callActivityOnDestroy(activity) }
            runCatching { activity.windowManager.removeViewImmediate(activity.window.decorView) }
        }
        created.clear()
    }

    /**
     * Runs the main looper, moving its clock on 100 ms a step, until [done] holds: network answers
     * arrive from other threads and some screens post delayed work.
     */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // The deadline uses wall-clock time, while idleFor moves only the looper's clock, so
        // background threads still get real time to answer.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // done is checked after each step, so even a condition that already holds costs one
            // 100 ms step; waitFor with a body of true relies on this.
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
            // Gives background threads time to post their answers before the next step.
            Thread.sleep(10)
        }
    }

    /** Calls the server stand-in as a client would (for a test's preconditions); returns its JSON answer. */
    fun apiPost(path: String, json: String, token: String = ""): String {
        // The same client query parameters go on every call; the token defaults to empty for calls
        // made before login.
        val url = "${server.url()}$path?version=1&app_code=1&token=$token"
        return OkHttpClient().newCall(Request.Builder().url(url).post(json.toRequestBody()).build()).execute()
            .use { it.body!!.string() }
    }

    /** Logs the demo account in on the server and stores the token the way the app does. */
    fun loginDemo(): String = Regex("\"token\":\"([^\"]+)")
        .find(apiPost("/api/user/login", """{"phone":"${ApiServer.DEMO_PHONE}","pwd":"${ApiServer.DEMO_PASSWORD}"}"""))!!
        .groupValues[1].also { SessionManager.token = it }

    /** The texts of the visible TextViews under [root], in layout order. */
    fun visibleTexts(root: View): List<String> {
        // A hidden view hides its whole subtree.
        if (!root.isShown) return emptyList()
        // Buttons and edit texts are TextViews too; blank texts are dropped.
        if (root is TextView) return listOf(root.text.toString()).filter { it.isNotBlank() }
        // Children in index order, depth first.
        if (root is ViewGroup) return (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        return emptyList()
    }

    fun visibleTexts(activity: Activity) = visibleTexts(activity.window.decorView)
}
