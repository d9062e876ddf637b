/*
 * Hosts a data-binding layout in a dialog and inflates it at construction, so views can be filled
 * before the first show. onCreate runs a fixed sequence: title removal, the onPrepare hook,
 * setting the binding root as content, a transparent window background, the initViews hook, and
 * then the size. The two match flags hold the size; the setters change them and resize the window
 * at once.
 */
package a6

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog whose content is [layoutId] inflated through data binding. The binding exists from the
 * constructor on; onPrepare runs before the content is set, initViews after it.
 */
abstract class BaseBindingDialog<B : ViewDataBinding>(context: Context, layoutId: Int) : Dialog(context) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    private var matchWidth = false
    private var matchHeight = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because the platform rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        onPrepare()
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViews()
        applySize()
    }

    abstract fun onPrepare()

    abstract fun initViews()

    /** true: the dialog fills the screen width; false: it wraps its content. */
    fun setContentWidth(match: Boolean) {
        matchWidth = match
        applySize()
    }

    /** true: the dialog fills the screen height; false: it wraps its content. */
    fun setContentHeight(match: Boolean) {
        matchHeight = match
        applySize()
    }

    /**
     * Both flags false gives WRAP_CONTENT by WRAP_CONTENT; width true alone gives MATCH_PARENT by
     * WRAP_CONTENT.
     */
    private fun applySize() {
        window?.setLayout(
            if (matchWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (matchHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
