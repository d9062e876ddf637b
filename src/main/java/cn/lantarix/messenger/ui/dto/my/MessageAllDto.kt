/*
 * Holds the user's profile summary and exposes two flags derived from the nullable fields for the
 * profile screen.
 */
package cn.lantarix.messenger.ui.dto.my

import util.StringUtils

/**
 * Every field is nullable and defaults to null, so the getters below must handle missing data.
 */
class MessageAllDto(
    var username: String? = null,
    var nickname: String? = null,
    var realname: String? = null,
    var identityVerification: Boolean? = null,
    var balance: String? = null
) {

    //我的资料里的身份是否有验证
    val isHasCardId: Boolean
        get() = StringUtils.orDefault(identityVerification, false)

    //我的资料里的手机是否有验证
    val isHasMobile: Boolean
        get() = StringUtils.orDefault(username?.isNotEmpty(), false)
}
