/*
 * Shows the logged-in user's send history as a paged list, built like the recharge list but with
 * pages of 20. initView binds the adapter, registers loadRecords as smartLayout's page-load
 * listener and requests the current page. It also observes SmsListLiveData, so any change to the
 * shared SMS list triggers smartLayout.refreshData(). A first-page result replaces the rows and
 * later pages are appended. finishLoad runs on both success and error.
 */
package cn.lantarix.messenger.ui.activity.my

import android.content.Context
import android.content.Intent
import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivitySendListBinding
import cn.lantarix.messenger.livedata.SmsListLiveData
import cn.lantarix.messenger.ui.adapter.my.SendListAdapter
import observer.observeData
import app.prefs.SessionManager
import util.addSpace
import util.bindAdapter
import util.linear
import app.util.orDefault

/**
 * 发送记录.
 */
class SendListActivity : BaseActivity<ActivitySendListBinding>(R.layout.activity_send_list) {

    /**
     * 列表适配器.
     */
    private val adapter by lazy { SendListAdapter() }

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
                context.startActivity(Intent(context, SendListActivity::class.java))
            }
        }
    }

    /**
     * 加载发送记录.
     */
    private fun loadRecords() {
        // Only pageIndex is passed, so the 20 used below as the full-page size is not sent with
        // the request.
        MessengerApi.getSendList(this, binding.smartLayout.pageIndex)
            .subscribe({ res ->
                // 设置加载更多
                if (binding.smartLayout.pageCount == 0) {
                    // Lifting zero to 1 gives the growth step a base of one page.
                    binding.smartLayout.pageCount = 1
                }

                // The count grows only when this response holds 20 or more records. From 0, 20
                // items give 2 and 12 items give 1.
                binding.smartLayout.pageCount = if (res.dataDto.list.orDefault(arrayListOf()).size >= 20) {
                    binding.smartLayout.pageCount + 1
                } else {
                    binding.smartLayout.pageCount
                }


                // 数据刷新
                if (binding.smartLayout.isFirstPage()) {
                    // The first page replaces the rows, so a refresh discards the old list. Any
                    // other page is appended.
                    adapter.replaceData(res.dataDto.list.orDefault(arrayListOf()))
                } else {
                    adapter.addData(res.dataDto.list.orDefault(arrayListOf()))
                }
                binding.smartLayout.finishLoad(adapter)
            }, {
                SendListErrorCallback(it)
                // Called after an error as well, so the layout leaves its loading state either
                // way.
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
            loadRecords()
        }

        // 短信列表变化时刷新
        SmsListLiveData.getInstance().observeData(this, {
            // Observation is tied to this activity, so a change in the SMS list asks the layout to
            // reload from its own paging state.
            binding.smartLayout.refreshData()
        })

        // 获取列表
        loadRecords()
    }

    override fun initData() {
    }

}
