/*
 * Extension helpers for text and image views: agreement links with two clickable titles,
 * whole-number formatting, icons chosen by menu type, strike-through, and a live word counter.
 * bindWordCounter caps the field through setMaxLength. It redraws the counter through
 * showCounterSpans on every edit and prices the text in units of 67 characters.
 */
package app.ui

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import app.menu.MenuActionHandler
import app.util.FloatParser
import app.util.orDefault

import cn.lantarix.messenger.utils.general.SpanUtils

/**
 * Builds one line of text in which the two agreement titles act as links; each click passes its
 * action key to MenuActionHandler with this view's context.
 */
fun AppCompatTextView.setAgreementLinks() {
    val serviceAgreementSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // These action keys are the same strings that setIconForType uses.
            MenuActionHandler.handle(context, "ServiceAgreement")
        }
        override fun updateDrawState(ds: TextPaint) {
            // Both agreement links share one color and have no underline.
            ds.color = ContextCompat.getColor(context, 2131034228)
            ds.isUnderlineText = false
        }
    }
    val privacyAgreementSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            MenuActionHandler.handle(context, "PrivacyAgreement")
        }
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, 2131034228)
            ds.isUnderlineText = false
        }
    }
    // Order matters here: each setClickSpan follows the append of the title it belongs to.
    SpanUtils.with(this)
        .append("请阅读并同意")
        .append("《用户协议》")
        .setClickSpan(serviceAgreementSpan)
        .append("与")
        .append("《隐私政策》")
        .setClickSpan(privacyAgreementSpan)
        .create()
}

/**
 * Non-numeric text parses to the default 0, so it comes back as "0" rather than unchanged.
 * Surrounding spaces are trimmed before parsing, so " 2 " gives "2".
 */
fun String.toIntegerText(): String {
    val value = FloatParser.parse(this, 0f)
    // A whole value loses its decimal part, so "2.0" becomes "2", while "2.5" is returned
    // unchanged.
    return if (value % 1 == 0f) value.toInt().toString() else this
}

/**
 * Maps menu action keys to drawable resources; matching is exact and case-sensitive.
 */
fun AppCompatImageView.setIconForType(type: String) {
    // A type with no matching branch leaves the current image as it is.
    when (type) {
        "RealName" -> setImageResource(2131165381)
        "UpdatePwd" -> setImageResource(2131165379)
        "PrivacyAgreement" -> setImageResource(2131165378)
        "ServiceAgreement" -> setImageResource(2131165386)
        "Setting" -> setImageResource(2131165387)
        "LogOut" -> setImageResource(2131165375)
        "FeedBack" -> setImageResource(2131165372)
        "About" -> setImageResource(2131165369)
        "AccountCancellation" -> setImageResource(2131165371)
        "Consignee" -> setImageResource(2131165370)
        "GoodReputation" -> setImageResource(2131165373)
        "Recharge" -> setImageResource(2131165382)
        "RecordNumber" -> setImageResource(2131165384)
        "Recommend" -> setImageResource(2131165383)
        "Send" -> setImageResource(2131165385)
    }
}

fun AppCompatTextView.setStrikeThrough() {
    // ORs the flag in, so any paint flags already set stay set.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Ties the field to its counter view: max caps the input, and price is the cost of one
 * 67-character unit.
 */
fun AppCompatEditText.bindWordCounter(
    textView: AppCompatTextView,
    max: Int,
    price: Float
) {
    // Starts from the field's current text; a null text counts as 0 characters.
    var length = text?.length.orDefault(0)
    setMaxLength(max)
    // One unit for the first 67 characters, then one more for each started block of 67
    fun pages(length: Int): Int {
        // For example, 0 or 67 characters give 1, 68 or 134 give 2, and 135 gives 3.
        return 1 + if (length > 67) if ((length - 67) % 67 > 0) (length - 67) / 67 + 1 else (length - 67) / 67 else 0
    }
    // Fills the counter once at bind time so it matches any text that is already there.
    textView.showCounterSpans(length, pages(length), max, price)
    // Each call adds another watcher, and watchers added earlier stay attached.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        @SuppressLint("SetTextI18n")
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every edit, so the typed count, remaining count and cost always follow the
            // current text.
            length = s?.length.orDefault(0)
            textView.showCounterSpans(length, pages(length), max, price)
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Writes a sentence with three figures: characters typed, characters left (max minus length) and
 * cost (pages times price). For example, length 70 with max 500 and price 0.5 gives 2 pages, so
 * the figures are 70, 430 and 1.0.
 */
fun AppCompatTextView.showCounterSpans(length: Int, pages: Int, max: Int, price: Float) {
    // The click spans below do nothing on click; they only color the three numbers and remove the
    // underline.
    SpanUtils.with(this)
        .append("已输入 ")
        .append(length.toString())
        .setClickSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, 2131034221)
                    ds.isUnderlineText = false
                }
            }
        )
        .append(" 字，还剩 ")
        .append((max - length).toString())
        .setClickSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, 2131034221)
                    ds.isUnderlineText = false
                }
            }
        )
        .append(" 字，消费 ")
        .append((pages * price).toString())
        .setClickSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, 2131034221)
                    ds.isUnderlineText = false
                }
            }
        )
        .append(" 元。").create()
}

/**
 * Limits new input only; text already longer than max is not shortened by this call.
 */
fun AppCompatEditText.setMaxLength(max: Int) {
    // This replaces the whole filter array, so any input filters set earlier are dropped.
    filters = arrayOf(InputFilter.LengthFilter(max))
    // The hint shows the same limit that the length filter enforces.
    hint = "请输入信息内容(不超过${max}个字)"
}
