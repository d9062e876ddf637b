/*
 * Chainable RecyclerView setup: layout managers, adapter binding, decorations for list spacing,
 * grid spacing and dividers, and a TextView color-resource setter. Each decoration converts its dp
 * size to pixels once, at setup. It then sets per-item offsets from the item's adapter position,
 * and the divider also paints inside the space it reserved.
 */
package util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.lantarix.messenger.R

/**
 * Rounds to the nearest pixel: 1 dp at density 2.75 is 2.75 + 0.5 = 3.25, truncated to 3.
 */
private fun View.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun RecyclerView.linear(): RecyclerView = apply { layoutManager = LinearLayoutManager(context) }

fun RecyclerView.gridLayout(spanCount: Int): RecyclerView = apply { layoutManager = GridLayoutManager(context, spanCount) }

fun RecyclerView.bindAdapter(adapter: RecyclerView.Adapter<*>): RecyclerView = apply { this.adapter = adapter }

/** Puts [dp] of empty space between the rows of a vertical list. */
fun RecyclerView.addSpace(dp: Float): RecyclerView = apply {
    val space = dpToPx(dp)
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The first row gets no top gap; a view being removed (position -1) gets none either.
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
        }
    })
}

/** Puts [dp] of space between the cells of a grid of [spanCount] columns, none on the outer edges. */
fun RecyclerView.addGridSpacing(dp: Float, spanCount: Int): RecyclerView = apply {
    val space = dpToPx(dp)
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // NO_POSITION (-1) for a view being removed; returning early avoids a negative column.
            if (position < 0) return
            val column = position % spanCount
            // Splits the gap so all cells keep equal width: with 3 columns and 12 px, columns 0, 1
            // and 2 get left/right 0/8, 4/4 and 8/0, and each adjacent pair sums to 12.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            // Only rows after the first get a top gap, so the grid has no outer top margin.
            if (position >= spanCount) outRect.top = space
        }
    })
}

/** Draws a line [dp] thick in [color] below every row but the last. */
fun RecyclerView.addDivider(dp: Float, @ColorRes color: Int = R.color.colorSplit): RecyclerView = apply {
    val size = dpToPx(dp)
    val paint = Paint().also { it.color = ContextCompat.getColor(context, color) }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        // Compares against the adapter's item count, so the last item is known even when the rows
        // on screen end earlier.
        private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State) =
            parent.getChildAdapterPosition(view) >= state.itemCount - 1

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (!isLast(view, parent, state)) outRect.bottom = size
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (isLast(child, parent, state)) continue
                // translationY keeps the line with its row while item animations move it.
                val top = child.bottom.toFloat() + child.translationY
                // Spans the padded width and fills exactly the bottom offset reserved in
                // getItemOffsets.
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + size, paint)
            }
        }
    })
}

fun TextView.setTextColorRes(@ColorRes res: Int) {
    setTextColor(ContextCompat.getColor(context, res))
}
