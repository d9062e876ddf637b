/*
 * A main screen that hosts four tab fragments in a ViewPager2 with swiping turned off. Pages
 * change through selectTab, which restyles the bottom labels and icons and then moves the pager.
 * selectTab is reached from the pager's page callback and from HomeToggleLiveData strings naming a
 * tab. ErrorLiveData codes are observed, and a session-expired code logs the user out after 500
 * ms. The back key uses a two-second double-press window and sends the task to the background
 * instead of finishing.
 */
package cn.lantarix.messenger.ui.activity.main

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import api.ResponseConsumer
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityMainBinding
import cn.lantarix.messenger.livedata.ErrorLiveData
import cn.lantarix.messenger.livedata.HomeToggleLiveData
import cn.lantarix.messenger.ui.adapter.viewpage.ViewPage2Adapter
import cn.lantarix.messenger.ui.fragment.home.HomeFragment
import cn.lantarix.messenger.ui.fragment.home.MyFragment
import cn.lantarix.messenger.ui.fragment.home.RechargeFragment
import cn.lantarix.messenger.ui.fragment.home.TransmitFragment
import livedata.observeErrorsOrDefault
import observer.observeData
import app.prefs.SessionManager
import app.ui.Logger
import app.util.orDefault
import util.setTextColorRes

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {
    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MainActivity::class.java
                )
            )
        }
    }

    /**
     * Time of the last back press that showed the hint. Starting at 0 means the first press always
     * falls outside the window.
     */
    private var lastBackPressTime = 0L

    /**
     * The list order sets the tab indexes 0 to 3 that selectTab relies on. Building the adapter
     * creates all four lazy fragments.
     */
    private val viewPagerAdapter by lazy {
        ViewPage2Adapter(this, arrayListOf<Fragment>(homeFragment, transmitFragment, rechargeFragment, myFragment))
    }
    private val homeFragment by lazy { HomeFragment() }
    private val transmitFragment by lazy { TransmitFragment() }
    private val rechargeFragment by lazy { RechargeFragment() }
    private val myFragment by lazy { MyFragment() }

    override fun initView() {
        binding.activity = this
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = viewPagerAdapter
        // Set to the page count (four here), so every page is kept alive once it has been created.
        binding.viewPager.offscreenPageLimit = viewPagerAdapter.fragments.size.orDefault(0)
        // This keeps the tab bar in step with the pager. When selectTab moves the pager, this
        // callback runs selectTab again with the same index.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        HomeToggleLiveData.getInstance().observeData(this) {
            // A null value becomes an empty string and, like any unknown string, matches no branch
            // and is ignored. No string selects the home tab. indexOf yields 1, 2 and 3 from the
            // adapter list order.
            when (it.orDefault("")) {
                "FragmentType_Send_Pass" -> {
                    selectTab(viewPagerAdapter.fragments.indexOf(transmitFragment))
                }
                "FragmentType_Recharge" -> {
                    selectTab(viewPagerAdapter.fragments.indexOf(rechargeFragment))
                }
                "FragmentType_My" -> {
                    selectTab(viewPagerAdapter.fragments.indexOf(myFragment))
                }
            }
        }
        // The check runs 500 ms later on the root view. Any other error code is ignored here.
        ErrorLiveData.getInstance().observeErrorsOrDefault {
            binding.root.postDelayed({
                if (it == ResponseConsumer.SESSION_EXPIRED_CODE) {
                    SessionManager.logout()
                }
            }, 500)
        }
    }

    /**
     * Each tab gets the first colour and its _1 icon when its index matches, otherwise the second
     * colour and its _unselect icon. An index outside 0 to 3 leaves every tab unselected. The page
     * switch is not animated.
     */
    fun selectTab(index: Int) {
        binding.homeText.setTextColorRes(if (index == 0) 2131034228 else 2131034177)
        binding.homeIcon.setImageResource(if (index == 0) R.drawable.home_1 else R.drawable.home_unselect)

        binding.transmitText.setTextColorRes(if (index == 1) 2131034228 else 2131034177)
        binding.transmitIcon.setImageResource(if (index == 1) R.drawable.transmit_1 else R.drawable.transmit_unselect)

        binding.rechargeText.setTextColorRes(if (index == 2) 2131034228 else 2131034177)
        binding.rechargeIcon.setImageResource(if (index == 2) R.drawable.recharge_1 else R.drawable.recharge_unselect)

        binding.myText.setTextColorRes(if (index == 3) 2131034228 else 2131034177)
        binding.myIcon.setImageResource(if (index == 3) R.drawable.my_1 else R.drawable.my_unselect)

        binding.viewPager.setCurrentItem(index, false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down action of the back key is handled. Example: a press at t=0 shows the hint,
        // a press at t=1500 moves the task back, and a press at t=2500 shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val now = System.currentTimeMillis()
            if (now - lastBackPressTime > 2000) {
                Logger.d("再按一次退出")
                lastBackPressTime = now
            } else {
                moveTaskToBack(true)
            }
            // Returning true stops the default back handling, so the activity is not finished by
            // back.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onRootClicked(view: View) {
    }

    override fun initListeners() {
        binding.root.setOnClickListener { view -> onRootClicked(view) }
    }
}
