/*
 * Holds one recharge record. getTime gives createTime with each "T" replaced by a space, falling
 * back to an empty string through StringUtils.orDefault.
 */
package cn.lantarix.messenger.ui.dto.buy

import util.StringUtils

class RechargeDto(
    var id: String? = null,
    var amount: String? = null,
    var credited: String? = null,
    var createTime: String? = null
){
    fun getTime(): String {
        return StringUtils.orDefault(createTime, "").replace("T"," ")
    }

}
