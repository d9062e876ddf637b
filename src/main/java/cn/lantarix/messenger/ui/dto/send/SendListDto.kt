/*
 * Holds one sent-message record from a list and turns its code strings into display values.
 * sendStatus reads auditStatus first and only looks at status once auditStatus is "10".
 * setTextColor branches on the same pairs of codes and colors a text view to match that label.
 * time chooses which timestamp to show under the title. Any change to a status code has to be made
 * in both sendStatus and setTextColor.
 */
package cn.lantarix.messenger.ui.dto.send

import androidx.appcompat.widget.AppCompatTextView
import cn.lantarix.messenger.R
import util.RecyclerLayoutHelper
import util.StringUtils

/**
 * The status fields are compared as strings such as "0", "10" and "20", not as numbers.
 */
class SendListDto(
    var id: String? = null,
    var version: String? = null,
    var createTime: String? = null,
    var type: String? = null,
    var contact: String? = null,
    var content: String? = null,
    var photos: MutableList<String?>? = null,
    var videos: MutableList<String?>? = null,
    var startSendTime: String? = null,
    var endSendTime: String? = null,
    var status: String? = null,
    var remark: String? = null,
    var remarkPhotos: MutableList<String?>? = null,
    var terminal: String? = null,
    var auditStatus: String? = null,
    var auditor: String? = null,
    var amount: String? = null
) {
    /*审核状态：0待审核，10审核通过；发送状态：0等待发送，10发送中，20发送完成*/
    val sendStatus: String
        get() {
            // A pending audit wins regardless of status, so auditStatus "0" with status "20" still
            // shows "待审核".
            if (auditStatus == "0") {
                return "待审核"
            } else if (auditStatus == "10") {
                // Any status other than "0", "10" or "20", including null, is labelled "发送失败". For
                // example, auditStatus "10" with status "20" gives "发送完成".
                when (status) {
                    "0" ->return "等待发送"
                    "10" ->return "发送中"
                    "20" ->return "发送完成"
                    else ->return "发送失败"
                }
            }
            // Reached for any auditStatus other than "0" or "10", including null.
            return "审核不通过"
        }

    /*标题下方时间*/
    val time: String
        get() =
            if (StringUtils.orDefault(startSendTime, "").isEmpty()) {
                //当startSendTime为空，使用createTime的时间
                StringUtils.orDefault(createTime, "").replace("T", " ")
            } else StringUtils.orDefault(startSendTime, "")

    //不同状态改变不同颜色
    fun setTextColor(textView: AppCompatTextView) {
        // Colors line up with the labels: pending, waiting and sending use setting_normal, and
        // completed uses setting_checkMode.
        if (auditStatus == "0") {
            RecyclerLayoutHelper.setTextColorRes(textView, R.color.setting_normal)
        } else if (auditStatus == "10") {
            // Failed sends (any other status) use setting_checkOut, the same color as a rejected
            // audit.
            when (status) {
                "0" -> RecyclerLayoutHelper.setTextColorRes(textView,
                    R.color.setting_normal)
                "10" -> RecyclerLayoutHelper.setTextColorRes(textView,
                    R.color.setting_normal)
                "20" -> RecyclerLayoutHelper.setTextColorRes(textView,
                    R.color.setting_checkMode)
                else -> RecyclerLayoutHelper.setTextColorRes(textView,
                    R.color.setting_checkOut)
            }
        } else {
            // A null or unrecognized auditStatus gets the rejected color, matching the "审核不通过"
            // label.
            RecyclerLayoutHelper.setTextColorRes(textView, R.color.setting_checkOut)
        }
    }
}
