/*
 * Collects and sends a forwarding request made of a chosen config, an account and a content text,
 * with optional attachments. Choosing a config in configPicker sets the length limits and hints
 * and fills label. checkAndConfirm checks the inputs and asks for confirmation. sendTransmit then
 * optionally turns the selected attachments into imagePaths or videoPaths through ImagePicker
 * before submit calls MessengerApi.sendMessage. A successful send or a successful payment event
 * clears the form through reset, and consignee events fill the account field.
 */
package cn.lantarix.messenger.ui.fragment.home

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.FragmentTransmitBinding
import cn.lantarix.messenger.livedata.ConsigneeLiveData
import cn.lantarix.messenger.livedata.PayRefreshData
import cn.lantarix.messenger.ui.dialog.load.LoadDialog
import cn.lantarix.messenger.ui.dto.tool.MsgConfigDto
import cn.lantarix.messenger.utils.general.GeneralUtils
import com.tzh.mylibrary.base.XBaseBindingFragment
import com.tzh.mylibrary.util.img.ChoiceImageAdapter
import app.dialog.ConfirmDialog
import app.util.orDefault
import media.ImageModeHelper
import media.ImagePicker
import observer.observeData
import picker.ConfigPicker
import recycler.RecyclerHelper
import app.ui.Logger
import app.ui.setMaxLength

class TransmitFragment :
    XBaseBindingFragment<FragmentTransmitBinding>(R.layout.fragment_transmit) {

    /** The hosting activity; the no-argument constructor lets the system recreate this fragment. */
    val mContext get() = requireActivity() as AppCompatActivity

    /**
     * Set only by the config picker; while null, submit sends type "1".
     */
    var msgConfig: MsgConfigDto? = null
    /**
     * Created on first access and reads binding, so it must not be touched before the view exists;
     * initView is the first user.
     */
    val choiceAdapter: ChoiceImageAdapter by lazy {
        RecyclerHelper.setupChoiceAdapter(
            mContext,
            binding.recyclerView,
            4,
            1,
            true,
            true,
            false
        )
    }
    val loadDialog: LoadDialog by lazy { LoadDialog(mContext) }

    val configPicker: ConfigPicker by lazy {
        // Each branch first hides containerLayout, so only the first branch leaves the attachment
        // area visible. Branches are tested in order, so a name matching two substrings takes the
        // earlier one. A name matching none keeps the previous max length and hints.
        ConfigPicker(mContext, object : ConfigPicker.ConfigSelectListener {
            override fun onSelected(dto: MsgConfigDto) {
                msgConfig = dto
                binding.containerLayout.visibility = View.GONE
                if (dto.name.orDefault("").contains("彩信")) {
                    binding.etContent.setMaxLength(60)
                    binding.containerLayout.visibility = View.VISIBLE
                    binding.editFirst.hint = "请输入电话号码"
                } else if (dto.name.orDefault("").contains("微信")) {
                    binding.etContent.setMaxLength(52)
                    binding.etContent.hint = "请输入传话内容(不超过52个字)"
                    binding.editFirst.hint = "请输入微信号"
                } else if (dto.name.orDefault("").contains("小红书")) {
                    binding.etContent.setMaxLength(200)
                    binding.editFirst.hint = "请输入小红书账号"
                } else if (dto.name.orDefault("").contains("微博")) {
                    binding.etContent.setMaxLength(200)
                    binding.editFirst.hint = "请输入微博账号"
                } else if (dto.name.orDefault("").contains("QQ")) {
                    binding.etContent.setMaxLength(35)
                    binding.editFirst.hint = "请输入QQ账号"
                } else if (dto.name.orDefault("").contains("抖音")) {
                    binding.etContent.setMaxLength(200)
                    binding.editFirst.hint = "请输入抖音账号"
                } else if (dto.name.orDefault("").contains("快手")) {
                    binding.etContent.setMaxLength(200)
                    binding.editFirst.hint = "请输入快手账号"
                }
                // label doubles as the selection flag: checkAndConfirm treats an empty label as no
                // config chosen.
                binding.label.text = dto.name
            }
        })
    }

    /**
     * Shared dialog with no-op callbacks, used only for informational popups.
     */
    val confirmDialog: ConfirmDialog by lazy {
        ConfirmDialog(mContext, object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {}
            override fun cancel() {}
        })
    }

    /**
     * sendTransmit's callback replaces these lists rather than filling them; reset clears them in
     * place.
     */
    var imagePaths: MutableList<String> = mutableListOf()
    var videoPaths: MutableList<String> = mutableListOf()

    override fun initView() {
        // Exposes this fragment to the layout's data-binding variable, so layout expressions can
        // call its public methods.
        binding.fragment = this
        choiceAdapter.setOnChoiceListener(object : ChoiceImageAdapter.OnChoiceListener {
            override fun onAddClick() {}
            override fun onImageClick() {
                GeneralUtils.chooseImage(mContext, object : GeneralUtils.ImageChoiceListener {
                    override fun onPicked() {}
                })
            }
        })
        // A null result or a null isSuccess counts as false, so only an explicit success clears
        // the form.
        PayRefreshData.getInstance().observeData(this) { payResult ->
            if ((payResult?.isSuccess).orDefault(false)) {
                Logger.d("支付成功")
                reset()
            }
        }

        binding.titleBar.setRightViewClickListener {
            confirmDialog.showInfo("1、每种传话方式价格不一致，请注意\n2、可以选择传话软件查看对应的具体价格\n3、传话需要人工审核，我们会尽快为您发送，您可以在发送记录中随时查看发送状态","我知道了",true)
        }

        // Null consignee values are ignored, so the account field keeps its text.
        ConsigneeLiveData.getInstance().observeData(this){
            it?.let { contact ->
                binding.editFirst.setText(contact)
            }
        }
    }

    /**
     * Clearing label forces a new config choice before the next send; msgConfig itself is left as
     * it was.
     */
    fun reset() {
        imagePaths.clear()
        videoPaths.clear()
        choiceAdapter.clearSelection()
        binding.label.text = ""
        binding.editFirst.setText("")
        binding.etContent.setText("")
    }

    fun checkAndConfirm() {
        val software = binding.label.text.toString()
        val account = binding.editFirst.text.toString()
        val content = binding.etContent.text.toString()
        // Checks run in order, so with both label and account empty only the software message is
        // logged.
        if (software.isEmpty()) {
            Logger.d("请选择传话软件")
            return
        }
        if (account.isEmpty()) {
            Logger.d("请输入传话账号")
            return
        }
        if (content.isEmpty()) {
            Logger.d("请输入传话内容")
            return
        }
        // A fresh dialog is built here rather than reusing confirmDialog, because this one's
        // confirm callback must start sendTransmit.
        ConfirmDialog(binding.root.context, object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                sendTransmit()
            }

            override fun cancel() {}
        }).show("确定开始传话吗?", "开始", "再想想")
    }

    fun submit() {
        val account = binding.editFirst.text.toString()
        val content = binding.etContent.text.toString()

        MessengerApi.sendMessage(
            this,
            (msgConfig?.type).orDefault("1"),
            account,
            content,
            imagePaths,
            videoPaths
        ).subscribe({ dto ->
            confirmDialog.showSingle(
                "传话已经开始发送，需要通过审核即可成功发送，请随时关注我的传话中审核状态以及发送状态",
                "我知道了"
            )
            // On success the form is cleared; on error only the loading dialog closes, so the
            // inputs stay for a retry.
            reset()
            loadDialog.dismiss()
        }, { e ->
            Logger.d(e.message)
            loadDialog.dismiss()
        })
    }

    fun sendTransmit() {
        // The loading dialog opened here is closed only in submit's success or error callback.
        loadDialog.showWithTips("传话中...")

        // Attachments are resolved only when something is selected and the attachment area is
        // visible; otherwise submit sends whatever imagePaths and videoPaths already hold.
        if (RecyclerHelper.selectedPaths(choiceAdapter).isNotEmpty() && binding.containerLayout.visibility == View.VISIBLE) {
            ImagePicker.pickImages(
                fragment = this,
                uris = RecyclerHelper.selectedPaths(choiceAdapter),
                object : ImagePicker.PickResultListener {
                    override fun onPicked(list: MutableList<String>) {
                        // Mode 1 routes the picked paths to imagePaths, and any other mode routes
                        // them to videoPaths. The other list is replaced with an empty one so it
                        // carries no earlier paths.
                        if (ImageModeHelper.currentMode(choiceAdapter) == 1) {
                            imagePaths = list
                            videoPaths = mutableListOf()
                        } else {
                            imagePaths = mutableListOf()
                            videoPaths = list
                        }
                        submit()
                    }
                })
        } else {
            submit()
        }
    }

    override fun initData() {}
    override fun initListener() {}

    fun showConfigPicker() {
        configPicker.show()
    }

}
