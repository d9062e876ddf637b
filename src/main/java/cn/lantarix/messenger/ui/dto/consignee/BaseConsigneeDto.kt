/*
 * Pairs a total count with a list of consignee records, both nullable.
 */
package cn.lantarix.messenger.ui.dto.consignee

class BaseConsigneeDto(
    var total: Int? = null,
    var list: MutableList<ConsigneeDto>? = null
)
