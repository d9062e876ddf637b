/*
 * Builds every banner page's XRvBindingHolder from one layout. onCreateHolder always asks
 * getLayoutRes, so a subclass can override it to choose a layout for each viewType.
 */
package cn.lantarix.messenger.ui.adapter.banner

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.tzh.mylibrary.adapter.XRvBindingHolder
import com.youth.banner.adapter.BannerAdapter

/**
 * banner的适配器基类
 */
abstract class BaseBannerAdapter<T>(
    @param:LayoutRes private val layoutRes: Int,
    data: List<T>
) : BannerAdapter<T, XRvBindingHolder>(data) {

    @LayoutRes
    open fun getLayoutRes(viewType: Int): Int {
        return layoutRes
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): XRvBindingHolder {
        return XRvBindingHolder[parent, getLayoutRes(viewType)]
    }
}
