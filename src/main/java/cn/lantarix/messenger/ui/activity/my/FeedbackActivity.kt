/*
 * Collects free-text feedback and submits it through MessengerApi under a fixed category string.
 * submit and openFeedbackList are public so the layout binding set in initView can call them.
 * start opens the screen only when SessionManager reports a login.
 */
package cn.lantarix.messenger.ui.activity.my

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityFeedbackBinding
import api.MessengerApi
import app.prefs.SessionManager
import app.ui.Logger

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {

    fun submit() {
        val content = binding.contentEditText.text.toString()
        // Empty input is only logged, so nothing is sent and the screen stays open. On success the
        // screen closes; on error only the message is logged.
        if (TextUtils.isEmpty(content)) {
            Logger.d("请输入反馈内容")
        } else {
            MessengerApi.submitFeedback(this, "问题投诉", content).subscribe({
                Logger.d("反馈成功")
                finish()
            }, { e -> Logger.d(e.message) })
        }
    }

    override fun initView() {
        binding.activity = this
    }

    override fun initData() {

    }

    fun openFeedbackList() {
        FeedbackListActivity.start(this)
    }

    companion object {
        fun start(context: Context) {
            if (SessionManager.isLoggedIn(context)) {
                with(Intent(context, FeedbackActivity::class.java)) {
                    context.startActivity(this)
                }
            }
        }
    }
}
