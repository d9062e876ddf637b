/*
 * Shows a list of media URL strings as rounded thumbnails and opens a viewer when one is tapped.
 * Every row reads the one shared mediaType that setMediaList stores, so a list is all photos or
 * all videos. A tap opens VideoPlayActivity with that row's URL when the type is 2; any other type
 * opens PhotoViewActivity with the whole list and the tapped position.
 */
package cn.lantarix.messenger.ui.adapter

import android.view.View
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.AdapterImageBinding
import cn.lantarix.messenger.ui.activity.tool.PhotoViewActivity
import cn.lantarix.messenger.ui.activity.tool.VideoPlayActivity
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter
import ext.loadRounded
import ext.setOnViewClick

class ImageAdapter : XRvBindingPureDataAdapter<String>(R.layout.adapter_image) {

    /** 媒体类型：1=照片，2=视频 */
    var mediaType: Int = 1
        private set

    override fun bindData(mHolder: XRvBindingHolder, position: Int, item: String) {
        val binding = mHolder.getBinding<AdapterImageBinding>()
        binding.shapeImageView.loadRounded(item, 8f)

        // The overlay shows for every type except 1, so a type of 3 would show it and still open
        // the photo viewer.
        binding.imageView.visibility = if (mediaType != 1) View.VISIBLE else View.GONE

        binding.root.setOnViewClick {
            if (mediaType == 2) {
                VideoPlayActivity.start(it.context, item)
            } else {
                PhotoViewActivity.start(it.context, getDataList(), position)
            }
        }
    }

    /**
     * 设置媒体列表
     * @param list 图片或视频 URL 列表
     * @param type 媒体类型：1=照片，2=视频
     */
    fun setMediaList(list: List<String>, type: Int = 1) {
        // The type is stored before replaceData, so rows bound after the refresh read the new
        // type.
        this.mediaType = type
        replaceData(list)
    }
}
