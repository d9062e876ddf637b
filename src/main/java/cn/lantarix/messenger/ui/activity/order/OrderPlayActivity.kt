/*
 * Shows an order's price, lets the user pick one of two pay methods, and on pay() asks the server
 * for an order whose payload goes either to an SMS payment notifier or to the WeChat launcher.
 * Callers open it through Launcher.start, which stores id, price and type as extras that the lazy
 * fields read back. initView watches PayRefreshData, and a successful result republishes type
 * through PaySureRefreshData and closes the screen. pay() only acts when type is "SMS".
 */
package cn.lantarix.messenger.ui.activity.order

import android.content.Context
import android.content.Intent
import android.view.View
import api.OrderPayService
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityOrderPlayBinding
import cn.lantarix.messenger.livedata.PayRefreshData
import cn.lantarix.messenger.livedata.PaySureRefreshData
import cn.lantarix.messenger.wxapi.WechatPayDto
import observer.observeData
import app.ui.Logger
import pay.SmsPayNotifier
import json.JsonUtils
import util.StringUtils
import wechat.WechatPayLauncher

class OrderPlayActivity: BaseActivity<ActivityOrderPlayBinding>(R.layout.activity_order_play) {
    companion object Launcher {
        /**
         * type defaults to "SMS", the only value pay() handles; RechargeActivity calls this
         * without passing a type.
         */
        fun start(context: Context, id: String, price: String, type: String = "SMS") {
            val intent = Intent(context, OrderPlayActivity::class.java).apply {
                putExtra("id", id)
                putExtra("price", price)
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read from the launch extras once, on first access, with "0" as the fallback passed to
     * orDefault.
     */
    private val mShoppingId: String by lazy { StringUtils.orDefault(intent.getStringExtra("id"),"0") }

    private val price: String by lazy { StringUtils.orDefault(intent.getStringExtra("price"),"0") }

    private val type: String by lazy { StringUtils.orDefault(intent.getStringExtra("type"),"0") }

    /**
     * Starts as "1", so pay() takes the SMS branch unless selectPayMethod(2) has been called.
     */
    private var payMethod:String = "1"

    override fun initView() {
        binding.setActivity(this)
        binding.priceText.text = price
        binding.tipView.visibility = View.GONE
        // The observer is bound to this activity; results that are null or not successful are
        // ignored.
        PayRefreshData.getInstance().observeData(this){
            it?.let {
                if (it.isSuccess == true) {
                    PaySureRefreshData.getInstance().value = type
                    finish()
                }
            }
        }
    }

    override fun initListeners() {
    }

    /**
     * Any value other than 1 or 2 leaves payMethod and both check icons unchanged.
     */
    fun selectPayMethod(i: Int) {
        if (i == 1){
            payMethod = "1"
            binding.smsCheck.setImageResource(R.drawable.bg_pay_checked)
            binding.wechatCheck.setImageResource(R.drawable.bg_pay_unchecked)
        }else if (i == 2){
            payMethod = "2"
            binding.smsCheck.setImageResource(R.drawable.bg_pay_unchecked)
            binding.wechatCheck.setImageResource(R.drawable.bg_pay_checked)
        }
    }

    fun pay() {
        // Each request below dismisses this dialog in both its success and its error callback.
        loadingDialog().showWithTips("支付中...")
        when(type) {
            "SMS" -> {
                if (payMethod == "1") {
                    // payMethod "1" creates a recharge order, "2" a payment order, and the same
                    // value is sent to the server.
                    OrderPayService.createRechargeOrder(this, mShoppingId, payMethod).subscribe({
                        // The response's dataDto is passed to SmsPayNotifier in string form,
                        // without parsing.
                        SmsPayNotifier().pay(this,it.dataDto.toString())
                        loadingDialog().dismiss()
                    },{
                        Logger.d(it.message)
                        loadingDialog().dismiss()
                    })
                }else if (payMethod == "2") {
                    OrderPayService.createPaymentOrder(this, mShoppingId, payMethod).subscribe({
                        // The string form of dataDto is parsed as JSON into a WechatPayDto before
                        // the WeChat launch.
                        WechatPayLauncher.launch(this,JsonUtils.fromJson(it.dataDto.toString(),
                            WechatPayDto::class.java))
                        loadingDialog().dismiss()
                    },{
                        Logger.d(it.message)
                        loadingDialog().dismiss()
                    })
                }
            }
        }
    }
}
