/*
 * Reuses one dialog_hint dialog for three button layouts. Each show variant sets the message, the
 * confirm label and whether the cancel button appears, then opens the dialog through showWith. The
 * binding exists from construction, so texts can be set before the first show, and the click
 * handlers are attached once in initViews.
 */
package app.dialog

import a6.BaseBindingDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.DialogHintBinding

/**
 * Message dialog on dialog_hint: firstText holds the message, firstButton cancels and
 * secondButton confirms. Each button closes the dialog after telling [listener].
 */
class ConfirmDialog(context: Context, private val listener: ConfirmListener) :
    BaseBindingDialog<DialogHintBinding>(context, R.layout.dialog_hint) {

    interface ConfirmListener {
        fun onConfirm()
        fun cancel()
    }

    override fun onPrepare() {}

    override fun initViews() {
        setContentWidth(false)
        setContentHeight(false)
        binding.firstButton.setOnClickListener {
            listener.cancel()
            dismiss()
        }
        binding.secondButton.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }

    /** Two buttons: cancel and confirm. */
    fun show(content: String, confirmText: String = "确定", cancelText: String = "取消") {
        // Makes the cancel button visible again, because an earlier showSingle or showInfo on the
        // same instance may have hidden it.
        binding.firstButton.text = cancelText
        binding.firstButton.visibility = View.VISIBLE
        showWith(content, confirmText, false)
    }

    /** One button, which confirms. */
    fun showSingle(content: String, buttonText: String) {
        binding.firstButton.visibility = View.GONE
        showWith(content, buttonText, false)
    }

    /** One button; with [alignStart] the text is left-aligned, for notes of several lines. */
    fun showInfo(content: String, buttonText: String, alignStart: Boolean) {
        binding.firstButton.visibility = View.GONE
        showWith(content, buttonText, alignStart)
    }

    private fun showWith(content: String, buttonText: String, alignStart: Boolean) {
        binding.firstText.text = content
        // Text is centered by default; alignStart aligns it to the start and keeps it vertically
        // centered.
        binding.firstText.gravity = if (alignStart) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        binding.secondButton.text = buttonText
        // Resolves to Dialog.show(), since this class's own show needs a content argument.
        show()
    }
}
