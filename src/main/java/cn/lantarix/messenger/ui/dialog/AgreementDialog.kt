/*
 * Shows the user-agreement prompt. Its body text carries two clickable links, to the service
 * agreement and the privacy policy, and each link sends its own key to MenuActionHandler. Either
 * button first notifies the optional listener and then dismisses the dialog. Disagreeing also
 * finishes every activity on ActivityStack. All setup happens in initViews, and onPrepare does
 * nothing.
 */
package cn.lantarix.messenger.ui.dialog

import activity.ActivityStack
import a6.BaseBindingDialog
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.DialogAgreementBinding
import cn.lantarix.messenger.utils.general.SpanUtils
import ext.setOnViewClick
import app.menu.MenuActionHandler

class AgreementDialog(context: Context) : BaseBindingDialog<DialogAgreementBinding>(context, R.layout.dialog_agreement) {

    interface AgreementListener {
        /** 用户点击“同意” */
        fun onAgree()
        /** 用户点击“不同意” */
        fun onDisagree()
    }

    var listener: AgreementListener? = null

    override fun onPrepare() {}

    override fun initViews() {
        setContentWidth(false)
        setContentHeight(false)
        
        SpanUtils.with(binding.contentText)
            .append("欢迎来到短信代发助手APP！我们会努力采取各种安全技术保护您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供您的信息。您还可以访问、更正、删除您的个人信息，我们也将提供注销、投诉方式。\n\n\n您可以阅读完整版")
            .append("《用户协议》").setClickSpan(object : ClickableSpan() {
                // Replaces the default link style: the link takes the primary colour and loses its
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.primary_color)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    MenuActionHandler.handle(context, "ServiceAgreement")
                }
            })
            .append("与")
            .append("《隐私政策》").setClickSpan(object : ClickableSpan() {
                // Same styling as the agreement link, so both links look alike.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.primary_color)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    MenuActionHandler.handle(context, "PrivacyAgreement")
                }
            })
            .create()
        
        // 同意按钮
        binding.confirmButton.setOnViewClick {
            // The listener is nullable, so with none set a tap only dismisses.
            listener?.onAgree()
            dismiss()
        }
        
        // 不同意按钮
        binding.cancelButton.setOnViewClick {
            listener?.onDisagree()
            dismiss()
            // Runs even when no listener is set, so declining always closes every activity on the
            // stack.
            ActivityStack.getInstance().finishAllActivities()
        }
    }
}
