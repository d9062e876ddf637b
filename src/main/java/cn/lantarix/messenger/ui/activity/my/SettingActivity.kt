/*
 * Shows the settings menu to a logged-in user and keeps it in step with the server's user info.
 * initView fills the adapter from SettingMenu.items() at once. Every onResume fetches the user
 * info, stores it in SessionManager.userInfo and then rebuilds the menu from items(). Errors from
 * that request are passed to SettingErrorCallback.
 */
package cn.lantarix.messenger.ui.activity.my

import android.content.Context
import android.content.Intent
import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivitySettingBinding
import cn.lantarix.messenger.ui.adapter.my.SettingAdapter
import menu.SettingMenu
import app.prefs.SessionManager
import util.addDivider
import util.bindAdapter
import util.linear

/**
 * 设置界面.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {

    /**
     * 列表适配器.
     */
    private val adapter by lazy { SettingAdapter() }

    /**
     * 启动入口.
     */
    companion object Launcher {

        /**
         * 创建Intent并启动.
         */
        fun start(context: Context) {
            // When not logged in, nothing opens.
            if (SessionManager.isLoggedIn(context)) {
                context.startActivity(Intent(context, SettingActivity::class.java))
            }
        }
    }

    private fun loadUserInfo() {
        MessengerApi.getUserInfo(this).subscribe({
            // The user info is stored before the menu is rebuilt, so anything items() reads from
            // the session is already current.
            SessionManager.userInfo = it.dataDto
            adapter.replaceData(SettingMenu.items())
        }, SettingErrorCallback)
    }

    override fun initView() {
        binding.setActivity(this)

        binding.recycleView.linear().let {
            // The menu is filled before the first request, so the list already has entries while
            // the request runs.
            adapter.replaceData(SettingMenu.items())
            it.bindAdapter(adapter).addDivider(1f, R.color.colorSplit)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the user info is fetched again each time.
        loadUserInfo()
    }

    override fun initData() {
    }
}
