/*
 * Binds each SendListDto row, fills a three-column media grid, and shows an annotation block whose
 * content depends on the status. Each row has two nested ImageAdapter grids that are created
 * lazily and kept across recycling. Every bind resets the visibility of both blocks, so recycled
 * rows do not keep state from an earlier item.
 */
package cn.lantarix.messenger.ui.adapter.my

import android.annotation.SuppressLint
import android.view.View
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.AdapterSendListBinding
import cn.lantarix.messenger.ui.adapter.ImageAdapter
import cn.lantarix.messenger.ui.dto.send.SendListDto
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter
import util.gridLayout
import app.util.orDefault
import util.bindAdapter
import util.addGridSpacing

class SendListAdapter : XRvBindingPureDataAdapter<SendListDto>(R.layout.adapter_send_list) {

    @SuppressLint("SetTextI18n")
    override fun bindData(mHolder: XRvBindingHolder, position: Int, item: SendListDto) {
        val binding = mHolder.getBinding<AdapterSendListBinding>()
        binding.setSendListDto(item)

        // 初始化媒体列表 Adapter（只初始化一次）
        val recyclerView = binding.contentRecycler
        // A recycled row already holds its adapter and spacing decoration, so setup runs once per
        // view. Adding the spacing again would stack the gaps.
        if (recyclerView.adapter == null) {
            recyclerView.gridLayout(3).bindAdapter(ImageAdapter()).addGridSpacing(10f, 3)
        }

        item.setTextColor(binding.sendStatusText)

        // 设置媒体列表
        val mediaAdapter = recyclerView.adapter as ImageAdapter
        // Photos take priority: when both lists are non-empty, only the photos are shown, as type
        // 1. Videos, as type 2, show only when there are no photos. Null or empty lists hide the
        // grid.
        when {
            item.photos.orDefault(arrayListOf()).size > 0 -> {
                recyclerView.visibility = View.VISIBLE
                mediaAdapter.setMediaList(item.photos.orDefault(arrayListOf()).filterNotNull(), 1)
            }

            item.videos.orDefault(arrayListOf()).size > 0 -> {
                recyclerView.visibility = View.VISIBLE
                mediaAdapter.setMediaList(item.videos.orDefault(arrayListOf()).filterNotNull(), 2)
            }

            else -> {
                recyclerView.visibility = View.GONE
            }
        }

        // 审核批注图片列表 Adapter（如果显示了，才设置）
        if (item.status == "20" && item.remarkPhotos.orDefault(arrayListOf()).size > 0) {
            binding.constraintLayout.visibility = View.VISIBLE
            val annotationRecyclerView = binding.attachmentRecycler
            if (annotationRecyclerView.adapter == null) {
                annotationRecyclerView.gridLayout(3).bindAdapter(ImageAdapter()).addGridSpacing(10f, 3)
            }
            (annotationRecyclerView.adapter as ImageAdapter).setMediaList(item.remarkPhotos.orDefault(arrayListOf()).filterNotNull())
            binding.titleText.text = "操作截图"
        } else if ((item.status == "30" || item.auditStatus == "20") && item.remark.orDefault("").isNotEmpty()) {
            binding.constraintLayout.visibility = View.VISIBLE
            (binding.attachmentRecycler.adapter as? ImageAdapter)?.setMediaList(emptyList())
            binding.titleText.text = "原因:${item.remark}"
        } else {
            binding.constraintLayout.visibility = View.GONE
        }
    }
}
