/*
 * RecyclerView holder built from a data-binding inflation, so adapters can fetch the row's binding
 * typed as they need.
 */
package com.tzh.mylibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder that keeps the binding of its row.
 */
class XRvBindingHolder(private val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * The cast is unchecked; asking for the wrong binding type fails with ClassCastException where
     * the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> getBinding(): B = mBinding as B

    /**
     * get inflates without attaching to parent, because RecyclerView adds the row itself.
     */
    companion object {
        /** Inflates [layoutId] through data binding into a holder for [parent]. */
        operator fun get(parent: ViewGroup, @LayoutRes layoutId: Int): XRvBindingHolder =
            XRvBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))
    }
}
