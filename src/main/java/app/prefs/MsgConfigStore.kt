/*
 * Stores one message config and a list of other configs in AppPreferences, each as JSON under its
 * own key. Every read parses fresh from storage, so a change to a returned object persists only
 * when it is assigned back.
 */
package app.prefs

import cn.lantarix.messenger.ui.dto.tool.MsgConfigDto
import cn.lantarix.messenger.utils.general.AppPreferences
import json.JsonUtils

/**
 * Persists the message configuration and the other configurations as JSON.
 */
object MsgConfigStore {

    var msgConfig: MsgConfigDto
        get() {
            val json = AppPreferences.getInstance().getString("MSG_CONFIG", "{}")
            return JsonUtils.fromJson(json, MsgConfigDto::class.java)
        }
        set(value) {
            AppPreferences.getInstance()
                .putString("MSG_CONFIG", JsonUtils.toJson(value))
        }

    var otherConfigs: List<MsgConfigDto>
        get() {
            // An unset key reads as "[]", which parses to an empty list.
            val json = AppPreferences.getInstance().getString("OTHER_CONFIG", "[]")
            return JsonUtils.fromJsonList(json, MsgConfigDto::class.java)
        }
        set(value) {
            AppPreferences.getInstance()
                .putString("OTHER_CONFIG", JsonUtils.toJson(value))
        }
}
