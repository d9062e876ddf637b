/*
 * Drives a compose-and-send screen. The user enters a recipient and content, confirms in a dialog,
 * and the text is posted through MessengerApi.sendMessage with the configured type. LiveData
 * observers fill in the recipient and clear both inputs after a successful pay result. A test send
 * is offered while the account is new, and its button is hidden once that send ends, whether it
 * succeeds or fails.
 */
package cn.lantarix.messenger.ui.fragment.home

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.FragmentHomeBinding
import cn.lantarix.messenger.livedata.ConsigneeLiveData
import cn.lantarix.messenger.livedata.PayRefreshData
import cn.lantarix.messenger.ui.dto.BaseResDto
import com.tzh.mylibrary.base.XBaseBindingFragment
import observer.observeData
import pay.PayResult
import app.prefs.AccountHolder
import app.prefs.MsgConfigStore
import app.prefs.SessionManager
import app.ui.Logger
import app.ui.bindWordCounter
import util.StringUtils
import app.dialog.ConfirmDialog

/**
 * Has only the no-argument constructor, so the system can recreate it; [mContext] is the hosting
 * activity.
 */
class HomeFragment :
    XBaseBindingFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Casts on each access, so it throws if the fragment is detached or the host is not an
     * AppCompatActivity; read it only while attached.
     */
    val mContext get() = requireActivity() as AppCompatActivity

    /**
     * Built on first use and reused for the hint and the send-accepted messages; both listener
     * methods are empty, so it only informs.
     */
    private val dialog: ConfirmDialog by lazy {
        ConfirmDialog(
            mContext,
            object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {}

                override fun cancel() {}
            }
        )
    }

    override fun initView() {
        binding.setHomeFragment(this)
        // Passes a limit of 500 and the configured price, which falls back to "2" when missing and
        // goes through toFloat, so a non-numeric price throws here.
        binding.secondInput.bindWordCounter(
            binding.titleLabel, 500,
            StringUtils.orDefault(
                MsgConfigStore.msgConfig.price,
                "2"
            ).toFloat()
        )
        // Null emissions are ignored, so the current recipient text stays in place.
        ConsigneeLiveData.getInstance().observeData(
            this
        ) { consignee: String? ->
            if (consignee != null) {
                binding.searchInput.setText(consignee)
            }
        }
        // A null result or a null isSuccess counts as not successful and leaves the inputs
        // untouched.
        PayRefreshData.getInstance().observeData(
            this
        ) { result: PayResult? ->
            if (StringUtils.orDefault(
                    result?.isSuccess,
                    false
                )
            ) {
                Logger.d("支付成功")
                clearInputs()
            }
        }
        binding.titleBar.setRightViewClickListener { view: View ->
            dialog.showInfo("1、短信每67个字算一条信息,以此重复累计\n2、信息需要人工审核，我们会尽快为您发送，您可以在我的发送列表随时查看发送状态", "我知道了", true)
        }
    }

    /**
     * 清空输入
     */
    fun clearInputs() {
        binding.searchInput.setText("")
        binding.secondInput.setText("")
    }

    /**
     * 查验是否有填写号码以及内容等信息
     */
    fun validateAndConfirm() {
        val consignee =
            binding.searchInput.text.toString()
        val content =
            binding.secondInput.text.toString()
        // Recipient is checked before content; either failure only logs, and no dialog or request
        // follows.
        if (consignee.isEmpty()) {
            Logger.d("请输入收信人")
        } else if (content.isEmpty()) {
            Logger.d("请输入信息内容")
        } else {
            // A new dialog is created for each attempt; the send runs only on confirm, and cancel
            // does nothing.
            val confirmDialog =
                ConfirmDialog(binding.root.context, object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        submitMessage()
                    }

                    override fun cancel() {

                    }
                })
            confirmDialog.show("确定发送信息吗?", "开始", "再想想")
        }
    }

    override fun onResume() {
        super.onResume()
        // The test-send button shows only while the user is new.
        if (!AccountHolder.newUser) hideTestSmsButton()
    }

    /**
     * 发送信息
     */
    fun submitMessage() {
        // The fields are read again at confirm time, so the text present when the user confirms is
        // what gets sent.
        val consignee =
            binding.searchInput.text.toString()
        val content =
            binding.secondInput.text.toString()
        // Message type falls back to "1" when the config has none.
        MessengerApi.sendMessage(
            this,
            StringUtils.orDefault(
                MsgConfigStore.msgConfig.type,
                "1"
            ),
            consignee,
            content
        )
            .subscribe(
                { t: BaseResDto<Any?>? ->
                    dialog.showSingle(
                        "消息已经开始发送，需要通过审核即可成功发送，请随时关注消息列表中审核状态以及发送状态",
                        "我知道了"
                    )
                    // Inputs are cleared only on success; on error the text is kept and only the
                    // message is logged.
                    clearInputs()
                }
            ) { throwable: Throwable ->
                Logger.d(throwable.message)
            }
    }

    /**
     * 测试信息发送
     */
    fun sendTestSms() {
        // Nothing happens unless isLoggedIn returns true.
        if (SessionManager.isLoggedIn(
                mContext,
                true
            )
        ) {
            val confirmDialog =
                ConfirmDialog(binding.root.context, object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        MessengerApi.sendTestSms(
                            this@HomeFragment
                        )
                            .subscribe(
                                { t: BaseResDto<Any?>? ->
                                    Logger.d("发送成功")
                                    clearInputs()
                                    SessionManager.setNewUser(false)
                                    hideTestSmsButton()
                                }
                            ) { throwable: Throwable ->
                                Logger.d(throwable.message)
                                // Error takes the same path as success, marking the user as not
                                // new and hiding the button, so a failed test send is not offered
                                // again.
                                SessionManager.setNewUser(false)
                                hideTestSmsButton()
                            }
                    }

                    override fun cancel() {

                    }
                })
            confirmDialog.show("确定给自己发送免费测试短信吗?", "确定", "取消")
        }
    }

    override fun initData() {}

    override fun initListener() {

    }

    /**
     * 隐藏免费测试短信按钮
     */
    fun hideTestSmsButton() {
        // GONE also removes the button from layout; onResume applies this again for users who are
        // not new.
        binding.secondButton.visibility =
            View.GONE
    }
}
