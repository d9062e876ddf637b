/*
 * Shows the logged-in user's recharge history as a paged list. initView binds the adapter to the
 * RecyclerView and registers loadRecords as smartLayout's page-load listener, then requests the
 * current page once. Each load asks for smartLayout.pageIndex with a page size of 10. A first-page
 * result replaces the adapter's rows, and any later page is appended. finishLoad runs after both
 * success and failure, so the layout's loading state always ends.
 */
package cn.lantarix.messenger.ui.activity.my

import android.content.Context
import android.content.Intent
import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityRechargeListBinding
import cn.lantarix.messenger.ui.adapter.my.RechargeListAdapter
import app.prefs.SessionManager
import util.addSpace
import util.bindAdapter
import util.linear
import app.util.orDefault

/**
 * 充值记录.
 */
class RechargeListActivity : BaseActivity<ActivityRechargeListBinding>(R.layout.activity_recharge_list) {

    /**
     * 列表适配器.
     */
    private val adapter by lazy { RechargeListAdapter() }

    /**
     * 启动入口.
     */
    companion object Launcher {

        /**
         * 创建Intent并启动.
         */
        fun start(context: Context) {
            // When not logged in, the call returns and no screen opens.
            if (SessionManager.isLoggedIn(context)) {
                context.startActivity(Intent(context, RechargeListActivity::class.java))
            }
        }
    }

    /**
     * 加载充值记录.
     */
    private fun loadRecords() {
        // The page size of 10 sent here is the same number the full-page test below compares
        // against.
        MessengerApi.getRechargeList(this, binding.smartLayout.pageIndex, 10)
            .subscribe({ res ->
                // 设置加载更多
                if (binding.smartLayout.pageCount == 0) {
                    // A zero count is first lifted to 1, so the growth step below always starts
                    // from at least one page.
                    binding.smartLayout.pageCount = 1
                }

                // The count grows by one only when this response holds a full page of 10. From 0,
                // 10 items give 2 and 5 items give 1.
                binding.smartLayout.pageCount = if (res.dataDto.list.orDefault(arrayListOf()).size >= 10) {
                    binding.smartLayout.pageCount + 1
                } else {
                    binding.smartLayout.pageCount
                }


                // 数据刷新
                if (binding.smartLayout.isFirstPage()) {
                    // On the first page the old rows are dropped, so a refresh shows no stale
                    // records. Later pages are appended instead.
                    adapter.replaceData(res.dataDto.list.orDefault(arrayListOf()))
                } else {
                    adapter.addData(res.dataDto.list.orDefault(arrayListOf()))
                }
                binding.smartLayout.finishLoad(adapter)
            }, {
                RechargeListErrorCallback(it)
                // finishLoad is also called after an error, so the loading indicator does not
                // hang.
                binding.smartLayout.finishLoad(adapter)
            })
    }

    override fun initView() {
        binding.setActivity(this)

        binding.recycleView.linear()
            .bindAdapter(adapter)
            .addSpace(10f)

        // 设置下拉刷新
        binding.smartLayout.setOnPageLoadListener {
            // Each page load or refresh the layout asks for re-enters loadRecords, which reads the
            // current pageIndex at that moment.
            loadRecords()
        }

        // 获取列表
        loadRecords()
    }

    override fun initData() {
    }

}
