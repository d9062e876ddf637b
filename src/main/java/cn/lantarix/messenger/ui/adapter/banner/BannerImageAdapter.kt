/*
 * Loads each banner page's URL string into its image and sends taps to the single listener given
 * at construction. The listener receives the tapped view, not the URL or the position.
 */
package cn.lantarix.messenger.ui.adapter.banner

import android.view.View
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.BannerAdapterBinding
import com.tzh.mylibrary.adapter.XRvBindingHolder
import ext.load
import ext.setOnViewClick

/**
 * Banner
 */
class BannerImageAdapter(data: List<String>, val listener: View.OnClickListener) :
    BaseBannerAdapter<String>(R.layout.banner_adapter, data) {

    override fun onBindView(holder: XRvBindingHolder, data: String, position: Int, pageSize: Int) {
        val binding: BannerAdapterBinding = holder.getBinding()
        binding.bannerImage.load(data)
        binding.bannerImage.setOnViewClick { listener.onClick(it) }
    }
}
