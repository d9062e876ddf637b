/*
 * Pulls and refreshData restart at page 1, and reaching the end of the inner RecyclerView bumps
 * pageIndex; both call the page-load listener. The caller sets pageCount from the response and
 * calls finishLoad, which clears loading and toggles the state view.
 */
package com.tzh.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.lantarix.messenger.R

/**
 * Pull-to-refresh layout that also pages: scrolling its RecyclerView to the end asks for the
 * next page while [pageIndex] < [pageCount]. The listener loads page [pageIndex] (1-based).
 */
class XSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    /** The page to request. */
    var pageIndex = 1
        private set

    /** Pages known to exist; 0 while unknown. */
    var pageCount = 0

    private var listener: (() -> Unit)? = null
    /**
     * Set while a page is being fetched, so scrolling at the end requests nothing more until
     * finishLoad.
     */
    private var loading = false
    private var recyclerView: RecyclerView? = null
    /** The state view ("暂无数据") laid over the list while the adapter is empty. */
    private var emptyView: View? = null

    init {
        setOnRefreshListener { refreshData() }
    }

    fun isFirstPage(): Boolean = pageIndex == 1

    fun setOnPageLoadListener(block: () -> Unit) {
        listener = block
    }

    /** Starts over from page 1 and calls the listener. */
    fun refreshData() {
        pageIndex = 1
        // Resetting pageCount to 0 blocks load-more until the caller reports the page total again.
        pageCount = 0
        loading = true
        listener?.invoke()
    }

    /** Ends the refresh or load-more in progress; the adapter has already taken the page. */
    fun finishLoad(adapter: RecyclerView.Adapter<*>) {
        isRefreshing = false
        loading = false
        val empty = emptyView ?: LayoutInflater.from(context).inflate(R.layout.status_layout_state, this, false)
            .also { emptyView = it; addView(it) }
        empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // SwipeRefreshLayout sizes only its list and spinner, so the extra state view is measured
        // here to cover the whole layout.
        emptyView?.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        emptyView?.layout(0, 0, width, height)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Guards against adding a second scroll listener on a later attach; with no RecyclerView
        // found, the next attach tries again.
        if (recyclerView != null) return
        val rv = findRecyclerView(this) ?: return
        recyclerView = rv
        // Pulling only starts when the found list is at its top, even when it sits inside
        // wrappers.
        setOnChildScrollUpCallback { _, _ -> rv.canScrollVertically(-1) }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Example: with pageCount 3 and pageIndex 1, reaching the end gives page 2, then
                // page 3 after the next finish, and stops there since 3 is not below 3.
                if (!loading && pageIndex < pageCount && !view.canScrollVertically(1)) {
                    loading = true
                    pageIndex++
                    listener?.invoke()
                }
            }
        })
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }
}
