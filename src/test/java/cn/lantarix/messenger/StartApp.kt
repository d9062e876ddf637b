/*
 * Runs the app from its launcher activity against the shared ApiServer and prints the visible
 * texts of each screen: the launcher screen, its agreement dialog, and the screen the launcher
 * starts after agreeing. Each step first runs the looper, so the texts are those shown once posted
 * work has run.
 */
package cn.lantarix.messenger

import android.app.Activity
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not part of the test run): starts the server stand-in, launches the
 * app's launcher activity as the device would, and prints the visible texts of each screen it shows,
 * agreeing to the agreement dialog on the way to the main screen.
 */
class StartApp : AppTestBase() {

    @Test
    fun start() {
        println("Server stand-in at ${server.url()}")
        val context = RuntimeEnvironment.getApplication()
        // Falls back to a MAIN and LAUNCHER intent for this package when the package manager
        // returns none.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        show(launcher)
        // The agreement dialog shows only after looper steps, not during setup.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        println("== dialog ==\n" + visibleTexts(dialog.window!!.decorView).joinToString("\n"))
        println("-> 同意")
        dialog.findViewById<View>(R.id.tv_agree)!!.performClick()
        // Agreeing makes the launcher start its next screen, possibly after delayed work, so this
        // waits for the intent.
        waitFor { shadowOf(launcher).peekNextStartedActivity() != null }
        val next = shadowOf(launcher).nextStartedActivity
        show(Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            .setup().get())
    }

    private fun show(activity: Activity) {
        // One 100 ms looper step, because done always holds, so posted work has run before the
        // texts are read.
        waitFor(3_000) { true }
        println("== ${activity.javaClass.simpleName} ==\n" + visibleTexts(activity).joinToString("\n"))
    }
}
