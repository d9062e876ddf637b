/*
 * Base adapter for single-layout lists: subclasses fill each row in bindData, while replaceData
 * and addData change the backing list with matching notifications.
 */
package com.tzh.mylibrary.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter with one data-binding layout for every row.
 */
abstract class XRvBindingPureDataAdapter<T>(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<XRvBindingHolder>() {

    private var dataList: MutableList<T> = mutableListOf()

    abstract fun bindData(mHolder: XRvBindingHolder, position: Int, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XRvBindingHolder =
        XRvBindingHolder[parent, layoutId]

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int) {
        bindData(holder, position, dataList[position])
        // Runs the row's pending bindings now, so the row is drawn with its values rather than a
        // frame later.
        holder.getBinding<ViewDataBinding>().executePendingBindings()
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Returns the backing list itself, typed read-only, so it reflects later changes.
     */
    fun getDataList(): List<T> = dataList

    /** Replaces all rows with [list]. */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(list: List<T>) {
        // Copying means later changes to the caller's list do not reach the adapter.
        dataList = list.toMutableList()
        notifyDataSetChanged()
    }

    /** Appends [list] after the current rows. */
    fun addData(list: List<T>) {
        val start = dataList.size
        dataList.addAll(list)
        // Example: with 5 rows, adding 3 reports an insert at position 5 of count 3.
        notifyItemRangeInserted(start, list.size)
    }
}
