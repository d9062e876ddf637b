/*
 * Shows SMS packages from MessengerApi in a two-column grid, and a tap on a package opens
 * OrderPlayActivity with that package's id and amount. loadPackages runs once from initView and
 * again on every page-load event from smartLayout. Load errors are only logged.
 */
package cn.lantarix.messenger.ui.activity.order

import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityRechargeBinding
import cn.lantarix.messenger.ui.adapter.sms.RechargeAdapter
import cn.lantarix.messenger.ui.dto.buy.SmsPackageDto
import app.ui.Logger
import util.RecyclerLayoutHelper
import util.StringUtils

class RechargeActivity: BaseActivity<ActivityRechargeBinding>(R.layout.activity_recharge) {
    companion object

    private fun getAdapter(): RechargeAdapter {
        return adapterLazy
    }

    private fun loadPackages() {
        // Each response replaces the adapter's whole list rather than appending to it, then tells
        // smartLayout that loading has finished.
        MessengerApi.getSmsPackageList(this).subscribe({
            // 将数据传递给 adapter
            getAdapter().replaceData( it.dataDto)
            binding.smartLayout.finishLoad(getAdapter())
        },{ Logger.d(it.message) })
    }

    override fun initView() {
        binding.setActivity(this)
        // The 2 passed to addGridSpacing matches the two-column grid set up here, with 10f as the
        // spacing.
        RecyclerLayoutHelper
            .addGridSpacing(
                RecyclerLayoutHelper.bindAdapter(RecyclerLayoutHelper.setGridLayout(binding.recycleView,2),getAdapter()),
                10f,
                2
            )

        binding.smartLayout.setOnPageLoadListener {
            loadPackages()
        }

        loadPackages()
    }

    /**
     * 懒加载 adapter
     */
    private val adapterLazy by lazy {
        RechargeAdapter(object : RechargeAdapter.OnPackageClickListener {
            override fun onPackageSelected(data: SmsPackageDto) {
                // A missing id or amount falls back to an empty string, and no type is passed, so
                // OrderPlayActivity receives "SMS".
                OrderPlayActivity.Launcher.start(binding.root.context,StringUtils.orDefault(data.id, ""),
                    StringUtils.orDefault(data.amount, ""))
            }
        })
    }
}
