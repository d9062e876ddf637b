/*
 * Base for data-binding activities. onCreate sets the layout as content through DataBindingUtil,
 * makes the activity the binding's lifecycle owner, and then runs the three hooks, of which only
 * initView is required.
 */
package cn.lantarix.messenger.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.lantarix.messenger.ui.dialog.load.LoadDialog

/**
 * Inflates [layoutId] through data binding, then calls initView, initData and initListeners in
 * that order.
 */
abstract class BaseActivity<B : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {

    /**
     * Set in onCreate; as with any unset lateinit, reading it earlier throws.
     */
    lateinit var binding: B

    val context: Context
        get() = this

    private var loadDialog: LoadDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData used in the layout update the views while the activity is alive.
        binding.lifecycleOwner = this
        initView()
        initData()
        initListeners()
    }

    abstract fun initView()

    open fun initData() {}

    open fun initListeners() {}

    /** One loading dialog per activity, built on first use. */
    fun loadingDialog(): LoadDialog = loadDialog ?: LoadDialog(this).also { loadDialog = it }
}
