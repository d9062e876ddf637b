/*
 * Binds each SMS package to a recharge row: amount and description fill the two text views, and
 * credited is shown after a yen sign and struck through as the old price. A tap anywhere on the
 * row passes that item to the listener given at construction. The secondary button shows only on
 * the row at position 1, and only while AccountHolder reports a logged-in user.
 */
package cn.lantarix.messenger.ui.adapter.sms

import android.annotation.SuppressLint
import android.view.View
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.AdapterRechargeBinding
import cn.lantarix.messenger.ui.dto.buy.SmsPackageDto
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter
import app.ui.setStrikeThrough
import app.prefs.AccountHolder

class RechargeAdapter(
    /**
     * 列表项点击事件监听器，用于处理充值包项的点击操作
     */
    private val listener: OnPackageClickListener
) : XRvBindingPureDataAdapter<SmsPackageDto>(R.layout.adapter_recharge) {

    interface OnPackageClickListener {
        fun onPackageSelected(packageData: SmsPackageDto)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(holder: XRvBindingHolder, position: Int, item: SmsPackageDto) {
        val binding = holder.getBinding<AdapterRechargeBinding>()
        binding.subtitleText.text = item.amount
         binding.titleText.text = item.description
        binding.tvOldPrice.text = "￥${item.credited}"

        // Both branches set visibility, so a row bound earlier never keeps a stale button; for
        // example, position 1 while logged out gets GONE.
        if (position == 1 && AccountHolder.isLoggedIn()) {
            binding.secondaryButton.visibility = View.VISIBLE
        } else {
            binding.secondaryButton.visibility = View.GONE
        }

        binding.rootLayout.setOnClickListener {
            notifyPackageClicked(item)
        }
        binding.tvOldPrice.setStrikeThrough()
    }

    private fun notifyPackageClicked(packageItem: SmsPackageDto) {
        listener.onPackageSelected(packageItem)
    }
}
