package com.tzh.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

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
    private var loading = false
    private var recyclerView: RecyclerView? = null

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
        pageCount = 0
        loading = true
        listener?.invoke()
    }

    /** Ends the refresh or load-more in progress; the adapter has already taken the page. */
    @Suppress("UNUSED_PARAMETER")
    fun finishLoad(adapter: RecyclerView.Adapter<*>) {
        isRefreshing = false
        loading = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (recyclerView != null) return
        val rv = findRecyclerView(this) ?: return
        recyclerView = rv
        setOnChildScrollUpCallback { _, _ -> rv.canScrollVertically(-1) }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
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
