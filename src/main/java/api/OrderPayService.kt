/*
 * Sends recharge and payment order requests through OrderPlayInterface. The first access of the
 * object runs init, which registers the interface under the default base URL. Each call looks for
 * a cached proxy in RetrofitManager's shared caches, creates one from the registered Retrofit if
 * none exists, sends a two-field body map, and returns the call bound to the owner's lifecycle.
 */
package api

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import cn.lantarix.messenger.ui.dto.BaseResDto
import com.uber.autodispose.FlowableSubscribeProxy

/**
 * 订单支付服务管理器
 * 负责订单支付相关的业务逻辑
 */
object OrderPayService {
    /**
     * 代码块 構造器
     */
    init {
        RetrofitManager.register(OrderPlayInterface::class.java)
    }
    /**
     * 创建充值订单
     * @param owner 生命周期宿主
     * @param id 充值选项ID
     * @param paymentMethod 支付方式
     * @return 绑定生命周期的订阅代理
     */
    fun createRechargeOrder(
        owner: LifecycleOwner,
        id: String,
        paymentMethod: String
    ): FlowableSubscribeProxy<BaseResDto<Any>> {
        // Both methods share this cache entry, so whichever runs first creates the proxy and the
        // other reuses it.
        if (RetrofitManager.getObjectCache()[OrderPlayInterface::class.java.name] == null) {
            // The init block normally fills the base URL and Retrofit entries before this runs.
            // These throws fire only when those entries are absent from the shared, publicly
            // mutable caches.
            val baseUrl = RetrofitManager.getBaseUrlCache()[OrderPlayInterface::class.java.name]
                ?: throw RuntimeException(
                    "BaseHttpRequest Error: 接口类未初始化，请使用 onBindingBaseUrl 绑定 BaseUrl"
                )
            val retrofit =
                RetrofitManager.getRetrofitCache()[baseUrl]
                    ?: throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
            RetrofitManager.getObjectCache()[OrderPlayInterface::class.java.name] =
                retrofit.create(OrderPlayInterface::class.java)
        }
        // Another value stored under this key that does not implement the interface also ends in
        // an exception rather than a cast failure.
        val orderPlayRequest =
            if (RetrofitManager.getObjectCache()[OrderPlayInterface::class.java.name] is OrderPlayInterface) {
                RetrofitManager.getObjectCache()[OrderPlayInterface::class.java.name] as OrderPlayInterface
            } else {
                throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
            }
        // The body keys match between the two methods, so "rechargeOptionId" also carries the id
        // for payment orders.
        val map = ArrayMap<String, Any>()
        map["rechargeOptionId"] = id
        map["paymentMethod"] = paymentMethod
        return orderPlayRequest.rechargeOrder(map).bindLifecycle(owner)
    }
    
    /**
     * 创建支付订单
     * @param owner 生命周期宿主
     * @param id 充值选项ID
     * @param paymentMethod 支付方式
     * @return 绑定生命周期的订阅代理
     */
    fun createPaymentOrder(
        owner: LifecycleOwner,
        id: String,
        paymentMethod: String
    ): FlowableSubscribeProxy<BaseResDto<Any>> {
        if (RetrofitManager.getObjectCache()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = RetrofitManager.getBaseUrlCache()[OrderPlayInterface::class.java.name]
                ?: throw RuntimeException(
                    "BaseHttpRequest Error: 接口类未初始化，请使用 onBindingBaseUrl 绑定 BaseUrl"
                )
            val retrofit =
                RetrofitManager.getRetrofitCache()[baseUrl]
                    ?: throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
            RetrofitManager.getObjectCache()[OrderPlayInterface::class.java.name] =
                retrofit.create(OrderPlayInterface::class.java)
        }
        val orderPlayRequest =
            if (RetrofitManager.getObjectCache()[OrderPlayInterface::class.java.name] is OrderPlayInterface) {
                RetrofitManager.getObjectCache()[OrderPlayInterface::class.java.name] as OrderPlayInterface
            } else {
                throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
            }
        val map = ArrayMap<String, Any>()
        map["rechargeOptionId"] = id
        map["paymentMethod"] = paymentMethod
        // Results arrive on the main thread, pass through ResponseConsumer, and are disposed on
        // ON_DESTROY.
        return orderPlayRequest.paymentOrder(map).bindLifecycle(owner)
    }
}
