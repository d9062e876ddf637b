/*
 * Runs the image-captcha step. send builds the image address from the base URL, phone and scene,
 * clears the input, loads the image and shows the dialog; the confirm button passes the trimmed
 * input on. The one dialog is created on first use and reused for later sends.
 */
package captcha

import a6.BaseBindingDialog
import android.app.Activity
import android.net.Uri
import api.ApiClientFactory
import app.ui.Logger
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.DialogCaptchaBinding
import ext.load

/**
 * Asks for the image captcha that the server holds for a phone and [scene] ("signup", "reset"),
 * then hands the typed code to [listener].
 */
class CaptchaManager(private val activity: Activity, private val scene: String, private val listener: Listener) {

    interface Listener {
        fun onCaptchaInput(captcha: String)
    }

    private val dialog by lazy { CaptchaDialog() }

    /** Shows the dialog with a fresh captcha image for [phone]. */
    fun send(phone: String) {
        // appendEncodedPath adds the path under the base URL's own path, and the query values are
        // percent-encoded. With scene signup, for example, the address ends in
        // api/captcha/image?phone=…&scene=signup.
        val url = Uri.parse(ApiClientFactory.getBaseUrl()).buildUpon()
            .appendEncodedPath("api/captcha/image")
            .appendQueryParameter("phone", phone)
            .appendQueryParameter("scene", scene)
            .build().toString()
        dialog.binding.codeInput.setText("")
        dialog.binding.captchaImage.load(url)
        dialog.show()
    }

    private inner class CaptchaDialog : BaseBindingDialog<DialogCaptchaBinding>(activity, R.layout.dialog_captcha) {
        override fun onPrepare() {}

        override fun initViews() {
            setContentWidth(false)
            setContentHeight(false)
            binding.confirmButton.setOnClickListener {
                val captcha = binding.codeInput.text.toString().trim()
                // Empty input keeps the dialog open and shows a toast instead.
                if (captcha.isEmpty()) {
                    Logger.d("请输入图形验证码")
                } else {
                    dismiss()
                    listener.onCaptchaInput(captcha)
                }
            }
        }
    }
}
