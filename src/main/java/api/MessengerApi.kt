/*
 * Declares the backend endpoints as a Retrofit interface and exposes each one through a facade.
 * The facade builds the request body, looks up a service proxy that is created lazily, and passes
 * the stream through bindLifecycle with the owner. The proxy comes from RetrofitManager caches,
 * looked up first by interface name and then by base URL. The interface must therefore be
 * registered with a bound base URL before any call.
 */
package api

import androidx.lifecycle.LifecycleOwner
import cn.lantarix.messenger.ui.dto.BaseListDto
import cn.lantarix.messenger.ui.dto.BaseResDto
import cn.lantarix.messenger.ui.dto.buy.RechargeDto
import cn.lantarix.messenger.ui.dto.buy.SmsPackageDto
import cn.lantarix.messenger.ui.dto.consignee.BaseConsigneeDto
import cn.lantarix.messenger.ui.dto.my.FeedbackListDto
import cn.lantarix.messenger.ui.dto.my.MessageAllDto
import cn.lantarix.messenger.ui.dto.send.SendListDto
import cn.lantarix.messenger.ui.dto.tool.MsgConfigDto
import cn.lantarix.messenger.ui.dto.user.LoginDto
import com.uber.autodispose.FlowableSubscribeProxy
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 业务接口：POST 的请求体为 JSON，GET 的参数在查询串里
 */
@JvmSuppressWildcards
internal interface MessengerService {
    /**
     * JvmSuppressWildcards keeps Map<String, Any> free of wildcard types, which Retrofit refuses
     * in method parameters. The paths have no leading slash, so they resolve under the path of the
     * base URL. Password login sends phone and pwd and returns LoginDto.
     */
    @POST("api/user/login")
    fun login(@Body body: Map<String, Any>): Flowable<BaseResDto<LoginDto>>

    /**
     * The facade's registration body holds phone, code (the SMS code) and pwd; the reply carries
     * no typed data.
     */
    @POST("api/user/register")
    fun register(@Body body: Map<String, Any>): Flowable<BaseResDto<Any>>

    /**
     * Password reset sends the same three keys as registration: phone, code and pwd.
     */
    @POST("api/user/password/reset")
    fun resetPwd(@Body body: Map<String, Any>): Flowable<BaseResDto<Any>>

    /**
     * Asks for an SMS code; the body pairs the phone with the typed image captcha and a scene
     * string.
     */
    @POST("api/sms/captcha")
    fun sendCaptcha(@Body body: Map<String, Any>): Flowable<BaseResDto<Any>>

    /**
     * GET with no parameters; the reply data is a plain list rather than a paged BaseListDto.
     */
    @GET("api/config/msg/list")
    fun getMsgConfigList(): Flowable<BaseResDto<List<MsgConfigDto>>>

    @GET("api/user/info")
    fun getUserInfo(): Flowable<BaseResDto<MessageAllDto>>

    /**
     * Daily sign-in is a POST with no body.
     */
    @POST("api/user/sign")
    fun signIn(): Flowable<BaseResDto<Any>>

    /**
     * Code login sends only a code key and returns the same LoginDto as password login.
     */
    @POST("api/user/login/code")
    fun loginByCode(@Body body: Map<String, Any>): Flowable<BaseResDto<LoginDto>>

    @GET("api/sms/package/list")
    fun getSmsPackageList(): Flowable<BaseResDto<List<SmsPackageDto>>>

    /**
     * Paging uses the query string, so pageIndex 2 requests api/consignee/list?pageIndex=2. The
     * data type is BaseConsigneeDto rather than BaseListDto.
     */
    @GET("api/consignee/list")
    fun getConsigneeList(@Query("pageIndex") pageIndex: Int): Flowable<BaseResDto<BaseConsigneeDto>>

    /**
     * Feedback records page the same way, but their items come wrapped in BaseListDto.
     */
    @GET("api/feedback/list")
    fun getFeedbackList(@Query("pageIndex") pageIndex: Int): Flowable<BaseResDto<BaseListDto<FeedbackListDto>>>

    /**
     * The only list endpoint that also takes a page size, sent as a second query parameter.
     */
    @GET("api/recharge/list")
    fun getRechargeList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Flowable<BaseResDto<BaseListDto<RechargeDto>>>

    @GET("api/send/list")
    fun getSendList(@Query("pageIndex") pageIndex: Int): Flowable<BaseResDto<BaseListDto<SendListDto>>>

    @POST("api/feedback/submit")
    fun submitFeedback(@Body body: Map<String, Any>): Flowable<BaseResDto<Any>>

    @POST("api/user/realname")
    fun verifyIdCard(@Body body: Map<String, Any>): Flowable<BaseResDto<Any>>

    /**
     * Sent as a POST with no body, like signIn and sendTestSms.
     */
    @POST("api/user/cancel")
    fun logout(): Flowable<BaseResDto<Any>>

    /**
     * The facade always sends five keys; photos and videos default to empty lists, so both keys
     * are present even without media. The reply data may be null.
     */
    @POST("api/send/submit")
    fun sendMessage(@Body body: Map<String, Any>): Flowable<BaseResDto<Any?>>

    @POST("api/send/test")
    fun sendTestSms(): Flowable<BaseResDto<Any?>>
}

/**
 * 业务请求管理器
 * 每个请求都绑定宿主生命周期，非成功码以错误送达订阅者
 */
object MessengerApi {
    /**
     * Runs on first access to this object, so the interface is registered before service() can
     * look it up.
     */
    init {
        RetrofitManager.register(MessengerService::class.java)
    }

    /**
     * 首次使用时创建接口代理并按接口类名缓存
     */
    private fun service(): MessengerService {
        // The key is the class name, here api.MessengerService, used in both the proxy cache and
        // the base URL cache.
        val name = MessengerService::class.java.name
        // On a cache miss the lookup goes from name to base URL to Retrofit instance. A missing
        // link at either step throws instead of returning a partial service.
        if (RetrofitManager.getObjectCache()[name] == null) {
            val baseUrl = RetrofitManager.getBaseUrlCache()[name]
                ?: throw RuntimeException(
                    "BaseHttpRequest Error: 接口类未初始化，请使用 onBindingBaseUrl 绑定 BaseUrl"
                )
            val retrofit = RetrofitManager.getRetrofitCache()[baseUrl]
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
            // The proxy is created once and stored, so later calls skip both lookups.
            RetrofitManager.getObjectCache()[name] = retrofit.create(MessengerService::class.java)
        }
        // Also throws if the entry cached under this name is not a MessengerService.
        return RetrofitManager.getObjectCache()[name] as? MessengerService
            ?: throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
    }

    /** 密码登录 */
    fun login(owner: LifecycleOwner, phone: String, pwd: String): FlowableSubscribeProxy<BaseResDto<LoginDto>> =
        service().login(mapOf("phone" to phone, "pwd" to pwd)).bindLifecycle(owner)

    /** 注册 */
    fun register(owner: LifecycleOwner, phone: String, smsCode: String, pwd: String): FlowableSubscribeProxy<BaseResDto<Any>> =
        service().register(mapOf("phone" to phone, "code" to smsCode, "pwd" to pwd)).bindLifecycle(owner)

    /** 短信验证码相符时重设密码 */
    fun resetPwd(owner: LifecycleOwner, phone: String, smsCode: String, pwd: String): FlowableSubscribeProxy<BaseResDto<Any>> =
        service().resetPwd(mapOf("phone" to phone, "code" to smsCode, "pwd" to pwd)).bindLifecycle(owner)

    /** 校验图形验证码后发送短信验证码 */
    fun sendCaptcha(owner: LifecycleOwner, phone: String, captcha: String, scene: String): FlowableSubscribeProxy<BaseResDto<Any>> =
        service().sendCaptcha(mapOf("phone" to phone, "captcha" to captcha, "scene" to scene)).bindLifecycle(owner)

    /** 信息类型及价格 */
    fun getMsgConfigList(owner: LifecycleOwner): FlowableSubscribeProxy<BaseResDto<List<MsgConfigDto>>> =
        service().getMsgConfigList().bindLifecycle(owner)

    /** 当前用户信息 */
    fun getUserInfo(owner: LifecycleOwner): FlowableSubscribeProxy<BaseResDto<MessageAllDto>> =
        service().getUserInfo().bindLifecycle(owner)

    /** 每日签到 */
    fun signIn(owner: LifecycleOwner): FlowableSubscribeProxy<BaseResDto<Any>> =
        service().signIn().bindLifecycle(owner)

    /** 授权码登录 */
    fun loginByCode(owner: LifecycleOwner, code: String): FlowableSubscribeProxy<BaseResDto<LoginDto>> =
        service().loginByCode(mapOf("code" to code)).bindLifecycle(owner)

    /** 短信套餐 */
    fun getSmsPackageList(owner: LifecycleOwner): FlowableSubscribeProxy<BaseResDto<List<SmsPackageDto>>> =
        service().getSmsPackageList().bindLifecycle(owner)

    /** 历史收信人（分页） */
    fun getConsigneeList(owner: LifecycleOwner, pageIndex: Int): FlowableSubscribeProxy<BaseResDto<BaseConsigneeDto>> =
        service().getConsigneeList(pageIndex).bindLifecycle(owner)

    /** 反馈记录（分页） */
    fun getFeedbackList(owner: LifecycleOwner, pageIndex: Int): FlowableSubscribeProxy<BaseResDto<BaseListDto<FeedbackListDto>>> =
        service().getFeedbackList(pageIndex).bindLifecycle(owner)

    /** 充值记录（分页） */
    fun getRechargeList(owner: LifecycleOwner, pageIndex: Int, pageSize: Int): FlowableSubscribeProxy<BaseResDto<BaseListDto<RechargeDto>>> =
        service().getRechargeList(pageIndex, pageSize).bindLifecycle(owner)

    /** 发送记录（分页） */
    fun getSendList(owner: LifecycleOwner, pageIndex: Int): FlowableSubscribeProxy<BaseResDto<BaseListDto<SendListDto>>> =
        service().getSendList(pageIndex).bindLifecycle(owner)

    /** 提交反馈 */
    fun submitFeedback(owner: LifecycleOwner, type: String, content: String): FlowableSubscribeProxy<BaseResDto<Any>> =
        service().submitFeedback(mapOf("type" to type, "content" to content)).bindLifecycle(owner)

    /** 实名认证 */
    fun verifyIdCard(owner: LifecycleOwner, name: String, idCard: String): FlowableSubscribeProxy<BaseResDto<Any>> =
        service().verifyIdCard(mapOf("name" to name, "idCard" to idCard)).bindLifecycle(owner)

    /** 注销账号 */
    fun logout(owner: LifecycleOwner): FlowableSubscribeProxy<BaseResDto<Any>> =
        service().logout().bindLifecycle(owner)

    /** 发送信息 / 传话：类型、收信人或账号、内容、图片、视频 */
    fun sendMessage(
        owner: LifecycleOwner,
        type: String,
        contact: String,
        content: String,
        photos: List<String> = emptyList(),
        videos: List<String> = emptyList()
    ): FlowableSubscribeProxy<BaseResDto<Any?>> =
        service().sendMessage(
            mapOf("type" to type, "contact" to contact, "content" to content, "photos" to photos, "videos" to videos)
        ).bindLifecycle(owner)

    /** 新用户免费测试短信 */
    fun sendTestSms(owner: LifecycleOwner): FlowableSubscribeProxy<BaseResDto<Any?>> =
        service().sendTestSms().bindLifecycle(owner)
}
