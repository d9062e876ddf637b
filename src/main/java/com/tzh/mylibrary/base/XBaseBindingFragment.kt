/*
 * Base fragment that inflates its data-binding layout in onCreateView and hands the ready view to
 * subclass hooks in onViewCreated.
 */
package com.tzh.mylibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is the data-binding layout [layoutId]; subclasses fill it in
 * initView, initData and initListener, called in that order once the view exists.
 */
abstract class XBaseBindingFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the layout's LiveData observers to the view's lifecycle, so they stop when the view
        // is destroyed, not only when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
        initListener()
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()
}
