/*
 * Hands each RechargeDto to the layout's recharge binding variable. All field display and
 * formatting is left to the layout.
 */
package cn.lantarix.messenger.ui.adapter.my

import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.AdapterRechargeListBinding
import cn.lantarix.messenger.ui.dto.buy.RechargeDto
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter

class RechargeListAdapter : XRvBindingPureDataAdapter<RechargeDto>(R.layout.adapter_recharge_list) {
    override fun bindData(mHolder: XRvBindingHolder, position: Int, item: RechargeDto) {
        val binding = mHolder.getBinding<AdapterRechargeListBinding>()
        binding.recharge = item
    }
}
