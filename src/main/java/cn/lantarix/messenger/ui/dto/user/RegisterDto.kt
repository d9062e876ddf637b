/*
 * Holds a mutable phone and pwd pair; both default to null.
 */
package cn.lantarix.messenger.ui.dto.user

class RegisterDto(
    var phone: String? = null,
    var pwd: String? = null
)
