/*
 * Converts objects to and from JSON with one shared Gson instance.
 */
package json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String, cls: Class<T>): T = gson.fromJson(json, cls)

    fun toJson(any: Any?): String = gson.toJson(any)

    /**
     * Builds the List<cls> type at runtime so elements decode as cls rather than as generic maps.
     */
    fun <T> fromJsonList(json: String, cls: Class<T>): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, cls).type)
}
