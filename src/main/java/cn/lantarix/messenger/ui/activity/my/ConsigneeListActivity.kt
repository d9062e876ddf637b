/*
 * Lists the user's consignees page by page and returns the one picked to the rest of the app.
 * loadConsignees fetches the page at the refresh layout's current pageIndex. It replaces the
 * adapter contents on the first page and appends on later ones, and the refresh layout's page-load
 * listener calls it again for each further page. Picking a row posts the contact to
 * ConsigneeLiveData, posts a toggle value to HomeToggleLiveData and closes the screen.
 */
package cn.lantarix.messenger.ui.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityConsigneeListBinding
import cn.lantarix.messenger.livedata.ConsigneeLiveData
import cn.lantarix.messenger.livedata.HomeToggleLiveData
import cn.lantarix.messenger.ui.adapter.consignee.ConsigneeAdapter
import cn.lantarix.messenger.ui.dto.consignee.ConsigneeDto
import api.MessengerApi
import app.prefs.SessionManager
import app.ui.Logger
import util.addDivider
import util.bindAdapter
import util.linear
import app.util.orDefault

class ConsigneeListActivity : BaseActivity<ActivityConsigneeListBinding>(R.layout.activity_consignee_list) {

    private val adapter: ConsigneeAdapter by lazy {
        ConsigneeAdapter(object : ConsigneeAdapter.OnConsigneeSelectedListener {
            override fun onConsigneeSelected(data: ConsigneeDto) {
                // Both posts happen before finish, so the contact and the toggle value are queued
                // for observers elsewhere while this screen closes.
                ConsigneeLiveData.getInstance().postValue(data.contact)
                HomeToggleLiveData.getInstance().postValue("FragmentType_Send_Pass")
                finish()
            }
        })
    }

    private fun loadConsignees() {
        MessengerApi.getConsigneeList(this, binding.refreshLayout.pageIndex).subscribe({ data ->
            if (binding.refreshLayout.pageCount == 0) binding.refreshLayout.pageCount = 1
            binding.refreshLayout.pageCount =
                if (data.dataDto.list.orDefault(arrayListOf()).size >= 20) binding.refreshLayout.pageCount + 1 else binding.refreshLayout.pageCount
            if (binding.refreshLayout.isFirstPage()) {
                val items = data.dataDto.list.orDefault(arrayListOf())
                adapter.replaceData(items)
                // listContainer is hidden when the first page has items and shown only when that
                // page is empty. Later pages never change it.
                if (items.size > 0) binding.listContainer.visibility = View.GONE
                else binding.listContainer.visibility = View.VISIBLE
            } else adapter.addData(data.dataDto.list.orDefault(arrayListOf()))
            binding.refreshLayout.finishLoad(adapter)
        }, {
            Logger.d(it.message)
            // Failures are only logged, but finishLoad still runs, so the refresh layout is told
            // the load ended on both the success and the error path.
            binding.refreshLayout.finishLoad(adapter)
        })
    }

    override fun initView() {
        binding.activity = this
        binding.recyclerView.linear().bindAdapter(adapter).addDivider(10f)
        binding.refreshLayout.setOnPageLoadListener { loadConsignees() }
        loadConsignees()
    }

    override fun initData() {

    }

    companion object {
        fun start(context: Context) {
            if (SessionManager.isLoggedIn(context, true)) {
                with(Intent(context, ConsigneeListActivity::class.java)) {
                    context.startActivity(this)
                }
            }
        }
    }
}
