/*
 * Nullable fields for one SMS package, as bound by RechargeAdapter.
 */
package cn.lantarix.messenger.ui.dto.buy

class SmsPackageDto(
    var id: String? = null,
    var version: String? = null,
    var amount: String? = null,
    var credited: String? = null,
    var description: String? = null
)
