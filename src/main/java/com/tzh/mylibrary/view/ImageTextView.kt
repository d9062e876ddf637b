/*
 * Selectable text view whose taps are gated by an optional listener that may veto the new state.
 */
package com.tzh.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text (with the layout's compound image) that toggles its selected state on each tap. The
 * listener is told the new state and returns whether the view keeps it.
 */
class ImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface OnSelectChangeListener {
        fun onSelectChange(isSelected: Boolean): Boolean
    }

    private var listener: OnSelectChangeListener? = null

    init {
        setOnClickListener {
            val next = !isSelected
            // With no listener the comparison is null != false, so the state toggles; a listener
            // returning false leaves isSelected unchanged.
            if (listener?.onSelectChange(next) != false) isSelected = next
        }
    }

    fun setOnSelectChangeListener(listener: OnSelectChangeListener) {
        this.listener = listener
    }
}
