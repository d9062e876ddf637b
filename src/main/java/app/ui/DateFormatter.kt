/*
 * Formats the current moment with a fresh SimpleDateFormat built from the given pattern each call.
 */
package app.ui

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
object DateFormatter {

    fun formatNow(
        type: String = "yyyy-MM-dd"
    ): String =
        SimpleDateFormat(type).format(Date())
}
