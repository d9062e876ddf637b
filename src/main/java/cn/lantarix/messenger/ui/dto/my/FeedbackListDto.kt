/*
 * Mutable holder for one feedback entry: its type, content, creation time and response.
 */
package cn.lantarix.messenger.ui.dto.my

class FeedbackListDto(
    var id: String? = null,
    var type: String? = null,
    var content: String? = null,
    var createTime: String? = null,
    var response: String? = null
)
