/*
 * Serves a fixed list of fragments to a ViewPager2: the page count is the list size, and each
 * position returns the fragment already held at that index.
 */
package cn.lantarix.messenger.ui.adapter.viewpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter(
    fragmentActivity: FragmentActivity,
    val fragments: MutableList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
