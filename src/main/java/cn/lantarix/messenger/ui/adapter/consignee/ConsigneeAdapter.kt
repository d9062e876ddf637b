/*
 * Binds each ConsigneeDto into a row and reports a tap anywhere on the row to the listener,
 * passing the bound item.
 */
package cn.lantarix.messenger.ui.adapter.consignee

import android.annotation.SuppressLint
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.AdapterConsigneeBinding
import cn.lantarix.messenger.ui.dto.consignee.ConsigneeDto
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter
import app.util.orDefault

class ConsigneeAdapter(private val listener: OnConsigneeSelectedListener) :
    XRvBindingPureDataAdapter<ConsigneeDto>(R.layout.adapter_consignee) {

    @SuppressLint("SetTextI18n")
    override fun bindData(mHolder: XRvBindingHolder, position: Int, item: ConsigneeDto) {
        val binding: AdapterConsigneeBinding = mHolder.getBinding()
        binding.defaultText.text = item.contact
        binding.nameText.text = item.content
        // A null createTime shows as empty text. Every "T" is replaced, not just the first, so
        // "12T08" becomes "12 08".
        binding.addressText.text = item.createTime.orDefault("").replace("T", " ")
        binding.rootLayout.setOnClickListener { listener.onConsigneeSelected(item) }
    }

    /**
     * Implemented by the screen that owns the adapter and supplied through the constructor.
     */
    interface OnConsigneeSelectedListener {
        /**
         * This adapter always passes the non-null bound item.
         */
        fun onConsigneeSelected(item: ConsigneeDto)
    }
}
