/*
 * Binds each FeedbackListDto through the layout's feedback variable and shows the reply text only
 * when the response has content; a null response counts as empty.
 */
package cn.lantarix.messenger.ui.adapter.my

import android.view.View
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.AdapterFeedbackListBinding
import cn.lantarix.messenger.ui.dto.my.FeedbackListDto
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.tzh.mylibrary.adapter.XRvBindingPureDataAdapter
import app.util.orDefault

class FeedbackListAdapter : XRvBindingPureDataAdapter<FeedbackListDto>(R.layout.adapter_feedback_list) {
    override fun bindData(mHolder: XRvBindingHolder, position: Int, item: FeedbackListDto) {
        val binding = mHolder.getBinding<AdapterFeedbackListBinding>()
        binding.feedback = item
        // Both branches set the visibility, so a recycled row that showed a reply is hidden again
        // when the new item has none.
        if (item.response.orDefault("").isEmpty()) {
            binding.replyText.visibility = View.GONE
        } else binding.replyText.visibility = View.VISIBLE
    }
}
