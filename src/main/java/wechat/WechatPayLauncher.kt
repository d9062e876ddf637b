/*
 * Builds a PayReq field by field from the server's WechatPayDto and registers the app id with a
 * WeChat API instance. It then sends the request on a new thread and posts a PayResult to
 * PayRefreshData.
 */
package wechat

import android.app.Activity
import cn.lantarix.messenger.livedata.PayRefreshData
import cn.lantarix.messenger.wxapi.WechatPayDto
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.PayResult

/** Pay method "2": sends the server's pay request to the WeChat pay SDK and posts the outcome. */
object WechatPayLauncher {

    fun launch(activity: Activity, dto: WechatPayDto) {
        // Fields are copied one-to-one; packageValue carries the server's package field,
        // "Sign=WXPay" in the tests.
        val req = PayReq().apply {
            appId = dto.appid
            partnerId = dto.partnerid
            prepayId = dto.prepayid
            packageValue = dto.packageValue
            nonceStr = dto.noncestr
            timeStamp = dto.timestamp
            sign = dto.sign
        }
        val api = WXAPIFactory.createWXAPI(activity, dto.appid)
        // Registered with the same app id the API was created with, before any request is sent.
        api.registerApp(dto.appid)
        // Like pay method "1", the SDK answer is awaited off the main thread.
        Thread {
            val errCode = api.sendReq(req)
            PayRefreshData.getInstance().postValue(PayResult(isSuccess = errCode == 0))
        }.start()
    }
}
