/*
 * Lists SMS packages and opens the order screen for the one the user picks. loadPackages fetches
 * the list and replaces the adapter data. It runs from initView, on every resume and on the
 * refresh layout's page-load event. Both result paths call finishLoad, so the refresh layout is
 * told loading has ended even when the request fails. Taps reach PackageClickListener, which
 * starts OrderPlayActivity.
 */
package cn.lantarix.messenger.ui.fragment.home

import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.FragmentRechargeBinding
import cn.lantarix.messenger.ui.activity.order.OrderPlayActivity
import cn.lantarix.messenger.ui.adapter.sms.RechargeAdapter
import cn.lantarix.messenger.ui.dto.BaseResDto
import cn.lantarix.messenger.ui.dto.buy.SmsPackageDto
import com.tzh.mylibrary.base.XBaseBindingFragment
import util.StringUtils
import util.addSpace
import util.linear
import util.bindAdapter
import app.ui.Logger

/**
 * 充值页面的Fragment
 */
class RechargeFragment : XBaseBindingFragment<FragmentRechargeBinding>(R.layout.fragment_recharge) {

    companion object {
    }

    /**
     * The listener receives the fragment so that clicks can read its binding for a context.
     */
    private val adapter by lazy { RechargeAdapter(PackageClickListener(this)) }

    override fun initData() {
    }

    override fun initView() {
        // 初始化布局
        binding.setRechargeFragment(this)
        val recyclerView = binding.recyclerList
        // Vertical list with 10f spacing between items.
        recyclerView.linear().bindAdapter(adapter).addSpace(10f)

        // Each page-load event reloads the whole list; no page offset is passed.
        binding.refreshLayout.setOnPageLoadListener { loadPackages() }
        loadPackages()
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        loadPackages()
    }

    private fun loadPackages() {
        MessengerApi.getSmsPackageList(this).subscribe(
            { dispatchPackagesSuccess(it) },
            { dispatchPackagesError(it) }
        )
    }

    /**
     * success 消息
     */
    private fun dispatchPackagesSuccess(response: BaseResDto<List<SmsPackageDto>>) {
        // Replaces rather than appends, so each load shows only the latest list.
        adapter.replaceData(response.dataDto)
        binding.refreshLayout.finishLoad(adapter)
    }

    /**
     * error 失败
     */
    private fun dispatchPackagesError(e: Throwable) {
        // Errors are only logged; the list keeps its previous contents.
        Logger.d(e.message)
        binding.refreshLayout.finishLoad(adapter)
    }

    /**
     * A nested, non-inner class, so it reaches the fragment only through the reference passed in.
     */
    class PackageClickListener(private val fragment: RechargeFragment) : RechargeAdapter.OnPackageClickListener {
        override fun onPackageSelected(data: SmsPackageDto) {
            // The binding is read at click time, so this needs the fragment's view to still exist.
            val context = fragment.binding.root.context
            // A null id or amount becomes an empty string before it is passed on.
            OrderPlayActivity.start(context, StringUtils.orDefault(data.id, ""), StringUtils.orDefault(data.amount, ""))
        }
    }
}
