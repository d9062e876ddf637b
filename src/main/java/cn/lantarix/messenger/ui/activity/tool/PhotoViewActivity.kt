/*
 * Photo URLs and a start index travel as the "urls" and "position" extras from start to initView.
 * initView gives the list to a ViewPager2 adapter and keeps the index label in step through a
 * page-change callback.
 */
package cn.lantarix.messenger.ui.activity.tool

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityPhotoViewBinding
import ext.load

/**
 * Shows the photos in a pager, starting at the given position, with "n/total" below.
 */
class PhotoViewActivity : BaseActivity<ActivityPhotoViewBinding>(R.layout.activity_photo_view) {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val urls = intent.getStringArrayListExtra("urls").orEmpty()
        binding.viewPager.adapter = PhotoAdapter(urls)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indexText.text = "${position + 1}/${urls.size}"
            }
        })
        // ViewPager2 clamps the index to the adapter's range, and without smooth scroll the jump
        // is immediate; for example position 2 of five URLs shows the third photo.
        binding.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
        // Needed because no page-selected callback fires when the start index is already the
        // current page (0); for index 2 of 5 it reads "3/5".
        binding.indexText.text = "${binding.viewPager.currentItem + 1}/${urls.size}"
    }

    private class PhotoAdapter(val urls: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // ViewPager2 requires pages that fill it.
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // FIT_CENTER scales the whole photo into the page, keeping its aspect ratio.
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).load(urls[position])
        }

        override fun getItemCount(): Int = urls.size
    }

    companion object {
        fun start(context: Context, urls: List<String>, position: Int) {
            with(Intent(context, PhotoViewActivity::class.java)) {
                // The extra needs an ArrayList, so the list is copied into one.
                putStringArrayListExtra("urls", ArrayList(urls))
                putExtra("position", position)
                context.startActivity(this)
            }
        }
    }
}
