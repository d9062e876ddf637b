/*
 * Declares two order endpoints, one creating a recharge order and one paying it. Each POSTs a JSON
 * map and returns untyped data.
 */
package api

import cn.lantarix.messenger.ui.dto.BaseResDto
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 订单接口：请求体为 JSON（rechargeOptionId、paymentMethod）
 */
@JvmSuppressWildcards
interface OrderPlayInterface {
    @POST("api/order/recharge")
    fun rechargeOrder(@Body map: Map<String, Any>): Flowable<BaseResDto<Any>>

    @POST("api/order/payment")
    fun paymentOrder(@Body map: Map<String, Any>): Flowable<BaseResDto<Any>>
}
