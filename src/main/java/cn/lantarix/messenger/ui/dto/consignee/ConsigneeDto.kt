/*
 * One consignee record: contact, content and creation time, all nullable strings.
 */
package cn.lantarix.messenger.ui.dto.consignee

class ConsigneeDto(
    var contact: String? = null,
    var content: String? = null,
    var createTime: String? = null
)
