/*
 * Checks DateFormatter.formatNow and toIntegerText on plain values, and bindWordCounter on real
 * AppCompat views, where the counter text shows the length typed, the characters left and the
 * cost.
 */
package app.ui

import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    @Test
    fun formatNowAndIntegerText() {
        // The default pattern matches LocalDate's ISO form, year-month-day.
        assertEquals(LocalDate.now().toString(), DateFormatter.formatNow())
        assertEquals(LocalDate.now().year.toString(), DateFormatter.formatNow("yyyy"))
        // Whole values lose their .0, fractions stay, surrounding spaces are trimmed and
        // non-numbers give 0.
        assertEquals("2", "2.0".toIntegerText())
        assertEquals("2.5", "2.5".toIntegerText())
        assertEquals("100", " 100 ".toIntegerText())
        assertEquals("0", "abc".toIntegerText())
    }

    @Test
    fun wordCounterChargesOnePagePerStarted67Characters() {
        // AppCompat widgets need an AppCompat theme, hence the wrapper around the application.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val input = AppCompatEditText(context).apply { setText("abc") }
        val counter = AppCompatTextView(context)
        input.bindWordCounter(counter, 500, 2f)
        assertEquals("已输入 3 字，还剩 497 字，消费 2.0 元。", counter.text.toString())
        // The hint states the maximum passed to bindWordCounter.
        assertEquals("请输入信息内容(不超过500个字)", input.hint)
        // Cost is 2.0 per started block of 67 characters, with at least one block: 68 gives 2
        // blocks and 4.0, 135 gives 3 and 6.0, and 600 is cut to 500, which needs 8 blocks and
        // 16.0.
        val costs = listOf(0, 67, 68, 134, 135, 600).map { n ->
            input.setText("x".repeat(n))
            counter.text.toString().substringAfter("消费 ").substringBefore(" 元")
        }
        assertEquals(listOf("2.0", "2.0", "4.0", "4.0", "6.0", "16.0"), costs)
        // The length filter caps the text at the maximum.
        assertEquals("已输入 500 字，还剩 0 字，消费 16.0 元。", counter.text.toString())
    }
}
