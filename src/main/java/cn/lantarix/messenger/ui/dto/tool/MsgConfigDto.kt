/*
 * Every field is a nullable String that defaults to null, including number-like ones such as price
 * and version, so readers must parse them.
 */
package cn.lantarix.messenger.ui.dto.tool

class MsgConfigDto(
    var id: String? = null,
    var version: String? = null,
    var deleted: String? = null,
    var creator: String? = null,
    var modifier: String? = null,
    var createTime: String? = null,
    var modifyTime: String? = null,
    var type: String? = null,
    var name: String? = null,
    var price: String? = null,
    var enabled: String? = null
)
