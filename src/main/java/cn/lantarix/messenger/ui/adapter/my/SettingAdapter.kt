/*
 * Binds the "my" settings rows, choosing the trailing content by item.type. RealName shows the
 * verification state from SessionManager.userInfo. Recommend swaps the text and icon for a switch
 * tied to AccountHolder.recommendEnabled. Every other type shows subTitle. A tap passes the type,
 * or "" when null, to MenuActionHandler.
 */
package cn.lantarix.messenger.ui.adapter.my

import android.view.View
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.AdapterSettingBinding
import cn.lantarix.messenger.ui.dto.my.SettingDto
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter
import app.util.orDefault
import app.menu.MenuActionHandler
import app.prefs.AccountHolder
import app.prefs.SessionManager
import app.ui.setIconForType

/**
 * 我的，列表
 */
class SettingAdapter : XRvBindingPureDataAdapter<SettingDto>(R.layout.adapter_setting) {
    override fun bindData(mHolder: XRvBindingHolder, position: Int, item: SettingDto) {
        val binding = mHolder.getBinding<AdapterSettingBinding>()
        binding.arrowImage.setIconForType(item.type.orDefault(""))
        binding.subtitleText.text = item.title

        // The defaults are restored on every bind because a recycled view may have been a
        // Recommend row with the text and icon hidden.
        binding.titleText.visibility = View.VISIBLE
        binding.iconImage.visibility = View.VISIBLE
        binding.switchButton.visibility = View.GONE

        when (item.type) {
            "RealName" -> {
                binding.titleText.text =
                    if (SessionManager.userInfo.isHasCardId) "已认证" else "未认证"
            }

            "RecordNumber" -> binding.titleText.text = item.subTitle
            "Recommend" -> {
                binding.titleText.visibility = View.GONE
                binding.iconImage.visibility = View.GONE
                binding.switchButton.visibility = View.VISIBLE
                // Toggling the switch writes the new state straight to
                // AccountHolder.recommendEnabled. The next line shows the stored value.
                binding.switchButton.setSwitchButtonCall { state: Boolean -> AccountHolder.recommendEnabled = state }
                binding.switchButton.state = AccountHolder.recommendEnabled
            }

            else -> binding.titleText.text = item.subTitle
        }

        binding.root.setOnClickListener {
            MenuActionHandler.handle(
                it.context,
                item.type.orDefault("")
            )
        }
    }
}
