/*
 * Generic response wrapper holding a status code, an optional message and the payload, read
 * non-null through dataDto.
 */
package cn.lantarix.messenger.ui.dto

/**
 * Every response has this shape. code 0 is success; dataDto throws when data is null.
 */
class BaseResDto<T>(
    var code: Int = 0,
    var message: String? = null,
    var data: T? = null
) {
    val dataDto: T
        get() = data!!
}
