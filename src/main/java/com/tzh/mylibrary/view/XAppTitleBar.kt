/*
 * Builds its three children in code at construction. Whether back shows is decided when the bar is
 * attached, from the view tree's lifecycle owner, and the right button stays hidden until a click
 * listener is set.
 */
package com.tzh.mylibrary.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * Title bar: a back button (finishes the host activity; hidden inside a fragment, where the
 * host is a tabbed screen), a centred title and a right button shown once it has a listener.
 */
class XAppTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val backView = ImageView(context)
    private val titleView = TextView(context)
    private val rightView = ImageView(context)

    init {
        val dp = resources.displayMetrics.density
        // Example: at density 2, padding is 24 pixels and the minimum height 96 pixels.
        val pad = (12 * dp).toInt()
        minimumHeight = (48 * dp).toInt()
        backView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        backView.setPadding(pad, pad, pad, pad)
        backView.setOnClickListener { hostActivity()?.finish() }
        titleView.textSize = 18f
        titleView.setTextColor(Color.BLACK)
        titleView.typeface = Typeface.DEFAULT_BOLD
        // The layout's android:text is the title until setTitleTxt changes it.
        titleView.text = attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "text")
        rightView.setImageResource(android.R.drawable.ic_menu_help)
        rightView.setPadding(pad, pad, pad, pad)
        rightView.visibility = View.GONE
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeLifecycleOwner()
        // A fragment's view tree carries the fragment's view lifecycle owner, while an activity's
        // carries the activity itself; with no owner the button stays visible.
        backView.visibility = if (owner == null || owner is Activity) View.VISIBLE else View.GONE
    }

    fun setTitleTxt(title: CharSequence) {
        titleView.text = title
    }

    fun setRightViewClickListener(listener: (View) -> Unit) {
        // Shown on the first listener; a later call replaces the listener.
        rightView.visibility = View.VISIBLE
        rightView.setOnClickListener { listener(it) }
    }

    /**
     * Unwraps context wrappers, such as theme wrappers, until an Activity; returns null when the
     * chain ends first, and the back tap then does nothing.
     */
    private fun hostActivity(): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
