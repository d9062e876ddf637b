package cn.lantarix.messenger.wxapi

import com.google.gson.annotations.SerializedName

/** The pay request fields the server returns for pay method "2". */
class WechatPayDto(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    @SerializedName("package")
    var packageValue: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null
)
