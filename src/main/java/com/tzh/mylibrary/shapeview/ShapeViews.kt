/*
 * Thin wrappers over standard widgets that add no drawing of their own; only ShapeLinearLayout
 * adds a method, recolouring its background drawable at run time.
 */
package com.tzh.mylibrary.shapeview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

// Views whose shape (corners, fill) comes from the background the layout gives them.

class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Fills the background with colour [res], keeping the corners of a shape background (else 8dp). */
    fun setShapeBackgroundColorRes(@ColorRes res: Int) {
        // mutate gives this view its own drawable state, so drawables loaded from the same
        // resource elsewhere keep their colour; any other background, or none, is replaced, e.g.
        // at density 3 with a 24-pixel radius.
        val shape = (background?.mutate() as? GradientDrawable)
            ?: GradientDrawable().apply { cornerRadius = 8 * resources.displayMetrics.density }
        // ContextCompat resolves the colour against the current theme.
        shape.setColor(ContextCompat.getColor(context, res))
        background = shape
    }
}
