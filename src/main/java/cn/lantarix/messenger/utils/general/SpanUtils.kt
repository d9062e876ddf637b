/*
 * Fluent builder over one SpannableStringBuilder: start marks where the latest piece begins, so
 * setClickSpan covers just that piece, and create puts the result on the bound TextView.
 */
package cn.lantarix.messenger.utils.general

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

/**
 * Builds a TextView's text piece by piece; a span set after [append] covers the piece just
 * appended. [create] puts the text on the view.
 */
class SpanUtils private constructor(private val textView: TextView) {
    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        // Example: after appending "ab" then "cde", start is 2 and a span covers offsets 2 to 5.
        start = builder.length
        builder.append(text)
        return this
    }

    fun setClickSpan(span: ClickableSpan): SpanUtils {
        // Exclusive-exclusive keeps text appended later outside this span; before any append the
        // span is empty.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Clickable spans only react to taps through a link movement method.
        textView.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    fun create(): SpannableStringBuilder {
        textView.text = builder
        return builder
    }

    companion object {
        @JvmStatic
        fun with(textView: TextView): SpanUtils = SpanUtils(textView)
    }
}
