package cn.lantarix.messenger.ui.dto

/**
 * One page of a list. list may be null, and its size is not checked against total.
 */
class BaseListDto<T>(
    var total: Int? = null,
    var list: MutableList<T>? = null
)
