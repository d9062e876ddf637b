/*
 * Holds process-wide caches that map base URLs to Retrofit instances and interface names to base
 * URLs and proxy objects. register fills the first two, while services fill the proxy cache
 * lazily.
 */
package api

import androidx.collection.ArrayMap
import retrofit2.Retrofit

object RetrofitManager {
    /**
     * 缓存 接口类名 ，接口实例
     */
    private val objectCache: ArrayMap<String, Any> = ArrayMap()

    /**
     * 缓存 BaseUrl ，Retrofit
     */
    private val retrofitCache: ArrayMap<String, Retrofit> = ArrayMap()

    /**
     * 缓存 接口类名 ，BaseUrl
     */
    private val baseUrlCache: ArrayMap<String, String> = ArrayMap()

    /**
     * 注册服务接口
     *
     * @param interfaceClass 接口类文件
     */
    @Synchronized
    fun register(interfaceClass: Class<*>, baseUrl : String = ApiClientFactory.getBaseUrl()) {
        // One Retrofit instance is made per distinct base URL and reused by later registrations.
        val retrofit = retrofitCache[baseUrl]
        if (retrofit == null) {
            retrofitCache[baseUrl] = ApiClientFactory.createRetrofit(baseUrl)
        }

        // The first registration of an interface wins; registering it again under another URL
        // keeps the original URL.
        val url = baseUrlCache[interfaceClass.name]
        if (url == null) {
            baseUrlCache[interfaceClass.name] = baseUrl
        }

        // The check runs after insertion, so an eleventh distinct URL is stored and only then does
        // register throw.
        if (retrofitCache.size > 10) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit 实例 不允许超过10个 ！")
        }
    }

    fun getObjectCache() = objectCache

    fun getBaseUrlCache() = baseUrlCache

    fun getRetrofitCache() = retrofitCache
}
