/*
 * Builds the Retrofit instances the API layer shares: each one sends requests through
 * AuthInterceptor and then a body-level logging interceptor, parses JSON with Gson and returns
 * RxJava 2 types. The base URL comes from a system property when set, or a fixed default
 * otherwise. Logged text has its token query value and Authorization header masked.
 */
package api

import cn.lantarix.messenger.utils.general.LogUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClientFactory {
    companion object {
        /**
         * The logger is a network interceptor, so it runs after the application-level
         * AuthInterceptor and sees the token it added; that is why both the header and the query
         * value are masked before logging.
         */
        fun createRetrofit(baseUrl: String): Retrofit {
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(AuthInterceptor())
                .addNetworkInterceptor(HttpLoggingInterceptor { message -> logMessage(message) }
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
                    .apply { redactHeader("Authorization") })
                .build()

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        fun getBaseUrl(): String {
            return System.getProperty("messenger.api.url") ?: "https://api.messenger.example"
        }

        /**
         * Group 1 keeps the "?token=" or "&token=" prefix, and the value runs up to the next "&"
         * or whitespace, so "?token=abc&x=1" is logged as "?token=██&x=1".
         */
        private val TOKEN_QUERY_PARAM = Regex("([?&]token=)[^&\\s]*")

        private fun logMessage(message: String) {
            LogUtils.log("-Http-body-", message.replace(TOKEN_QUERY_PARAM, "\$1██"))
        }
    }
}
