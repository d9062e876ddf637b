/*
 * Loading dialog that sets its content size in init. When its views are set up, it starts the
 * rotate animation on the loading icon with a linear interpolator, so the icon turns at a constant
 * speed. showWithTips writes the message into the loading text before it shows the dialog.
 */
package cn.lantarix.messenger.ui.dialog.load

import a6.BaseBindingDialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.DialogLoadingBinding

class LoadDialog(context: Context) : BaseBindingDialog<DialogLoadingBinding>(context, R.layout.dialog_loading) {

    init {
        setContentWidth(false)
        setContentHeight(false)
    }

    override fun onPrepare() {
        
    }

    override fun initViews() {
        val rotateAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate)
        rotateAnimation.interpolator = LinearInterpolator()
        binding.loadingIcon.startAnimation(rotateAnimation)
    }

    fun showWithTips(tips:String)
    {
        binding.loadingText.text = tips
        show()
    }

}
