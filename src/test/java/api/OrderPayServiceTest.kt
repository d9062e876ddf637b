/*
 * Tests OrderPayService against the local ApiServer through a lifecycle owner held in RESUMED, so
 * AutoDispose subscriptions stay live. The result helper subscribes, waits until data or an error
 * arrives and returns whichever came. The tests check four things. Both order calls reuse one
 * cached proxy in RetrofitManager, and the token is masked in the logs. Server error codes come
 * back as ApiException and reach ErrorLiveData. A missing base-URL registration or Retrofit
 * instance gives the expected messages.
 */
package api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import apiserver.ApiServer
import app.prefs.SessionManager
import cn.lantarix.messenger.AppTestBase
import cn.lantarix.messenger.livedata.ErrorLiveData
import cn.lantarix.messenger.ui.dto.BaseResDto
import cn.lantarix.messenger.ui.dto.user.LoginDto
import com.uber.autodispose.FlowableSubscribeProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class OrderPayServiceTest : AppTestBase() {
    private val owner = object : LifecycleOwner {
        // RESUMED is set at construction and never changed, so nothing is disposed for lifecycle
        // reasons during a test.
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    /**
     * The key under which RetrofitManager caches this interface's proxy and base URL.
     */
    private val name = OrderPlayInterface::class.java.name

    /** The response's data, or the error the subscriber got. */
    private fun <T> result(call: () -> FlowableSubscribeProxy<BaseResDto<T>>): Any? {
        var out: Any? = null
        call().subscribe({ out = it.data }, { out = it })
        // A response with null data leaves out null and the wait never ends, so this helper suits
        // only calls that return data.
        waitFor { out != null }
        return out
    }

    private fun logIn() {
        val login = result { MessengerApi.login(owner, ApiServer.DEMO_PHONE, ApiServer.DEMO_PASSWORD) }
        // Stores the issued token so later calls carry a valid session.
        SessionManager.token = (login as LoginDto).token!!
    }

    @Test
    fun ordersGoThroughOneCachedProxyWithTheTokenMaskedInTheLog() {
        logIn()
        val order = result { OrderPayService.createRechargeOrder(owner, "1", "1") } as String
        assertTrue(order, order.startsWith("out_trade_no=") && "total_amount=10" in order)
        // Taken after the first call, so the second call can be checked to reuse this same object.
        val proxy = RetrofitManager.getObjectCache()[name]
        val pay = result { OrderPayService.createPaymentOrder(owner, "2", "2") } as String
        assertEquals("Sign=WXPay", json.JsonUtils.fromJson(pay, cn.lantarix.messenger.wxapi.WechatPayDto::class.java).packageValue)
        assertSame(proxy, RetrofitManager.getObjectCache()[name])

        val logs = ShadowLog.getLogsForTag("-Http-body-").map { it.msg }
        assertTrue(logs.any { "/api/order/payment?token=██&version=" in it })
        assertTrue(logs.none { "token=${SessionManager.token}" in it })
    }

    @Test
    fun serverCodesReachSubscribersAsApiException() {
        // Runs before logIn, so the call is expected to fail with the session-expired code and
        // also to set ErrorLiveData.
        val expired = result { OrderPayService.createRechargeOrder(owner, "1", "1") } as ApiException
        assertEquals(ResponseConsumer.SESSION_EXPIRED_CODE to "登录失效，请重新登录", expired.code to expired.message)
        assertEquals(ResponseConsumer.SESSION_EXPIRED_CODE, ErrorLiveData.getInstance().value)
        logIn()
        val unknown = result { OrderPayService.createPaymentOrder(owner, "9", "2") } as ApiException
        // After logging in, the package id "9" yields server code 1 with the server's message.
        assertEquals(1 to "充值套餐不存在", unknown.code to unknown.message)
    }

    @Test
    fun missingRegistrationOrProxyIsReported() {
        val objects = RetrofitManager.getObjectCache()
        val urls = RetrofitManager.getBaseUrlCache()
        val retrofits = RetrofitManager.getRetrofitCache()
        // Forces OrderPayService's object initialization; the !! lookups below rely on its base
        // URL and Retrofit being registered by then.
        OrderPayService.hashCode()
        val url = urls[name]!!
        val retrofit = retrofits[url]!!
        fun error() = runCatching { OrderPayService.createRechargeOrder(owner, "1", "1") }.exceptionOrNull()?.message
        try {
            // With the cached proxy and URL both gone, the call fails with the missing-URL
            // message.
            objects.remove(name)
            urls.remove(name)
            assertEquals("BaseHttpRequest Error: 接口类未初始化，请使用 onBindingBaseUrl 绑定 BaseUrl", error())
            urls[name] = url
            // With the URL back but its Retrofit gone, the failure turns into the missing-instance
            // message.
            retrofits.remove(url)
            assertEquals("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！", error())
        } finally {
            objects.remove(name)
            urls[name] = url
            retrofits[url] = retrofit
        }
    }
}
