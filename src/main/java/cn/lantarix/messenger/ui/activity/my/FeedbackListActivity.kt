/*
 * Shows feedback entries from MessengerApi.getFeedbackList in a paged list. initView binds the
 * adapter, registers loadFeedbacks as the page-load callback and fetches the first page at once.
 * start opens the screen only when SessionManager reports a login.
 */
package cn.lantarix.messenger.ui.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityFeedbackListBinding
import cn.lantarix.messenger.ui.adapter.my.FeedbackListAdapter
import api.MessengerApi
import app.prefs.SessionManager
import app.ui.Logger
import util.addDivider
import util.bindAdapter
import util.linear
import app.util.orDefault

class FeedbackListActivity : BaseActivity<ActivityFeedbackListBinding>(R.layout.activity_feedback_list) {

    val adapter: FeedbackListAdapter by lazy { FeedbackListAdapter() }

    override fun initView() {
        binding.activity = this
        binding.recyclerView.linear().bindAdapter(adapter).addDivider(10f)
        binding.refreshLayout.setOnPageLoadListener { loadFeedbacks() }
        loadFeedbacks()
    }

    override fun initData() {

    }

    companion object {
        fun start(context: Context) {

            if (SessionManager.isLoggedIn(context)) {
                with(Intent(context, FeedbackListActivity::class.java)) {
                    context.startActivity(this)
                }
            }
        }
    }

    fun loadFeedbacks() {
        // Each call requests the page at the current pageIndex. The success branch updates
        // pageCount before it checks isFirstPage, and both branches end in finishLoad.
        MessengerApi.getFeedbackList(this, binding.refreshLayout.pageIndex).subscribe({ data ->
            if (binding.refreshLayout.pageCount == 0) binding.refreshLayout.pageCount = 1
            // With the 20-item threshold, responses of 20, 20 and then 7 items move pageCount from
            // 0 to 2, then to 3, and then leave it at 3.
            binding.refreshLayout.pageCount =
                if (data.dataDto.list.orDefault(arrayListOf()).size >= 20) binding.refreshLayout.pageCount + 1 else binding.refreshLayout.pageCount
            if (binding.refreshLayout.isFirstPage()) {
                val items = data.dataDto.list.orDefault(arrayListOf())
                adapter.replaceData(items)
                // listContainer is shown only when the first page comes back empty. Appended pages
                // leave its visibility unchanged.
                if (items.size > 0) binding.listContainer.visibility = View.GONE
                else binding.listContainer.visibility = View.VISIBLE
            } else
                adapter.addData(
                    data.dataDto.list.orDefault(arrayListOf())
                )
            binding.refreshLayout.finishLoad(adapter)
        }, {
            Logger.d(it.message)
            // Errors are only logged, and finishLoad still runs so the refresh layout ends the
            // load on this path too.
            binding.refreshLayout.finishLoad(adapter)
        })
    }
}
