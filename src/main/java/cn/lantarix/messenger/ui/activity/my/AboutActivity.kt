/*
 * Shows the app version and a contact line, and exposes actions to the layout's data binding. The
 * version text comes from AppUtils when the view is set up. Selecting the contact view passes a
 * fixed handle and a success message to GeneralUtils.copyText. openRecordNumber hands a fixed key
 * to MenuActionHandler.
 */
package cn.lantarix.messenger.ui.activity.my

import android.content.Context
import android.content.Intent
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityAboutBinding
import cn.lantarix.messenger.utils.general.AppUtils
import cn.lantarix.messenger.utils.general.GeneralUtils
import com.tzh.mylibrary.view.ImageTextView
import util.setRoundedBackground
import app.menu.MenuActionHandler

class AboutActivity : BaseActivity<ActivityAboutBinding>(R.layout.activity_about) {

    override fun initView() {
        // Exposes this activity to the layout, so its bindings can call public methods such as
        // openRecordNumber.
        binding.activity = this

        binding.contactText.setText("版本号：${AppUtils.getVersionName(this)}")
        binding.imageText.setText("联系我们: contact_demo")

        binding.imageView.setRoundedBackground(R.drawable.bg_home_sign, 8f)

        binding.imageText.setOnSelectChangeListener(WeChatCopyListener())
    }

    class WeChatCopyListener : ImageTextView.OnSelectChangeListener {
        override fun onSelectChange(isSelected: Boolean): Boolean {
            GeneralUtils.copyText("contact_demo", "复制微信号成功")
            // Runs on every selection change, whether the view becomes selected or not, and always
            // returns false.
            return false
        }
    }

    override fun initData() {

    }

    fun openRecordNumber() {
        MenuActionHandler.handle(this,"RecordNumber")
    }

    companion object {
        fun start(context: Context) {
            with(Intent(context, AboutActivity::class.java)) {
                context.startActivity(this)
            }
        }
    }
}
