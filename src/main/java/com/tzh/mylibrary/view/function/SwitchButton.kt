/*
 * Wraps SwitchCompat so that only user toggles reach the callback: the state setter raises a flag
 * around its isChecked write, and the one checked-change listener, installed at construction,
 * stays silent while that flag is up.
 */
package com.tzh.mylibrary.view.function

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * On/off switch: a tap (or slide) toggles [state] and reports the new state to the call set by
 * setSwitchButtonCall; setting [state] in code reports nothing.
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    private var call: ((Boolean) -> Unit)? = null
    private var settingInCode = false

    var state: Boolean
        get() = isChecked
        set(value) {
            // The flag goes up before isChecked changes because the listener fires inside that
            // assignment; writing the value it already has fires nothing.
            settingInCode = true
            isChecked = value
            settingInCode = false
        }

    init {
        setOnCheckedChangeListener { _, checked -> if (!settingInCode) call?.invoke(checked) }
    }

    fun setSwitchButtonCall(call: (Boolean) -> Unit) {
        this.call = call
    }
}
