/*
 * Helpers for the login, register and password-reset tests. Screens are opened through
 * ActivityController and closed in reverse after each test. Texts are tapped as a user would,
 * captchas are answered with what ApiServer issued, and login runs through the real login screen.
 */
package cn.lantarix.messenger.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Opens screens as the app does and closes them after each test, so no observer outlives it. */
abstract class AccountTestBase : AppTestBase() {
    /**
     * Controllers opened in this test, closed in reverse by closeScreens.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /** Opens the screen that [from] started, with its intent. */
    fun <A : Activity> follow(from: Activity, cls: Class<A>): A {
        // Consumes the next started intent, so each call follows a different start.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return open(cls, next)
    }

    @After
    fun closeScreens() = opened.reversed().forEach { it.close() }

    /** Taps the view showing [text] (or its first clickable parent). */
    fun clickText(root: View, text: String) {
        // Every TextView whose text equals text exactly, depth first.
        fun all(v: View): List<View> = (if (v is TextView && v.text.toString() == text) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Walks up from each match to the first parent with a click listener and clicks the first
        // one found; if no match has one, firstNotNullOf throws.
        all(root).firstNotNullOf { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
            .performClick()
    }

    /** Reads the image captcha of [phone] as a user reads the image and confirms [code] or it. */
    fun answerCaptcha(phone: String, scene: String, code: String? = null) {
        // The captcha exists only once the screen's request reaches the server, and its dialog is
        // then the latest one.
        waitFor { server.captchaFor(phone, scene) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // A given code replaces the real one, so tests can enter a wrong answer.
        dialog.findViewById<EditText>(R.id.et_captcha)!!.setText(code ?: server.captchaFor(phone, scene))
        dialog.findViewById<View>(R.id.tv_ok)!!.performClick()
    }

    /** Logs in through the Login screen, as a precondition or a check of a password. */
    fun login(phone: String, pwd: String): LoginActivity = open(LoginActivity::class.java).apply {
        // Ticks the agreement, which the login button requires before it checks the fields.
        binding.linearContainer.performClick()
        binding.accountEdit.setText(phone)
        binding.passwordEdit.setText(pwd)
        binding.loginButton.performClick()
    }
}
