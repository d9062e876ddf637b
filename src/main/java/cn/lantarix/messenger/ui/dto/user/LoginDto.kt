/*
 * Holds one mutable, nullable token string, which defaults to null.
 */
package cn.lantarix.messenger.ui.dto.user

class LoginDto(
    var token: String? = null
)
