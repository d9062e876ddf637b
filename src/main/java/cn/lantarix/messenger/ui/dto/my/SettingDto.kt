/*
 * Describes one settings row: its icons, texts, a type and optional padding values for laying out
 * the row.
 */
package cn.lantarix.messenger.ui.dto.my

/**
 * All padding fields are nullable Ints, so callers decide what a missing padding means.
 */
class SettingDto(
    var imgUrl: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var rightUrl: String? = null,
    var type: String? = null,
    var paddingLeft: Int? = null,
    var paddingTop: Int? = null,
    var paddingRight: Int? = null,
    var paddingBottom: Int? = null,
    var titlePaddingLeft: Int? = null,
    var subtitlePaddingRight: Int? = null
)
