/*
 * Object-style wrappers for the extension functions in RecyclerViewExt. Each one forwards its
 * arguments unchanged and returns the same view, so calls can be chained.
 */
package util

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/** Call-style forms of the RecyclerView/TextView extensions in this package. */
object RecyclerLayoutHelper {
    /**
     * Replaces any layout manager already set.
     */
    fun setGridLayout(rv: RecyclerView, span: Int): RecyclerView = rv.gridLayout(span)

    fun bindAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView = rv.bindAdapter(adapter)

    fun addGridSpacing(rv: RecyclerView, dp: Float, span: Int): RecyclerView = rv.addGridSpacing(dp, span)

    fun setTextColorRes(tv: AppCompatTextView, @ColorRes res: Int) = tv.setTextColorRes(res)
}
