/*
 * Rewrites every outgoing request before it reaches the network. It appends token, version and
 * app_code query parameters, cleans whitespace out of all query values, and sets fixed Accept,
 * language, Authorization and TENANT headers. It then passes the request on down the chain.
 */
package api

import android.content.Context
import cn.lantarix.messenger.base.BaseApplication
import cn.lantarix.messenger.utils.general.AppUtils
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.prefs.SessionManager
import java.io.IOException

internal class AuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Copies the existing URL, so any query parameters already on it are kept and the new ones
        // are appended after them.
        val urlBuilder = request.url.newBuilder().scheme(request.url.scheme).host(request.url.host)

        val token = SessionManager.token
        urlBuilder.addQueryParameter("token", token)
        val context:Context =  BaseApplication.getContext()
        
        val versionName = AppUtils.getVersionName(context = context)
        val versionCode = AppUtils.getVersionCode(context = context)
        urlBuilder.addQueryParameter("version", versionName)
        urlBuilder.addQueryParameter("app_code", versionCode.toString())

        // 清理追加参数后 url 中含空格或换行的查询参数
        val newHttpUrl: HttpUrl = urlBuilder.build()
        // The loop iterates over the built snapshot while editing the builder, so removing and
        // re-adding a parameter does not disturb the iteration. A cleaned parameter moves to the
        // end of the query, and repeated values under one name collapse into one.
        for (paramName in newHttpUrl.queryParameterNames) {
            val value: String? = newHttpUrl.queryParameter(paramName)
            var newValue: String? = value
            if (value?.contains(" ") == true || value?.contains("\n") == true) {
                // Trim drops whitespace at both ends, then inner line breaks are removed. Inner
                // spaces are kept, so "x\ny " becomes "xy" and " a b" becomes "a b".
                newValue = value.trim().replace("\n", "")
                urlBuilder.removeAllQueryParameters(paramName)
                urlBuilder.addQueryParameter(paramName, newValue)
            }
        }

        val newRequest: Request = request.newBuilder()
            .method(request.method, request.body) // 使用原始 method
            .url(urlBuilder.build()) // 使用清理过的 url
            .header("Accept", "application/json")
            .header("Accept-Language", "zh")
            .header("Authorization", token)
            .header("TENANT", "YOUR_TENANT_ID")
            .build()

        val originalResponse: Response = chain.proceed(newRequest)

        // The response is returned as received, rebuilt without any change.
        return originalResponse.newBuilder().build()
    }
}
