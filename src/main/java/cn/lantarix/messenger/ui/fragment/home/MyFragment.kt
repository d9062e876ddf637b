/*
 * Shows the user's profile page: name, balance, a settings menu, a daily check-in button and a
 * support notice. User data lives in SessionManager. Requests through MessengerApi store their
 * results there, and updateUserInfo redraws the page from it. A WeChat code observed from
 * WeChatLoginLiveData is exchanged for a token, which raises LoginLiveData, and that observer
 * reloads user info. onResume refreshes user info, check-in state and notice visibility each time
 * the page becomes visible.
 */
package cn.lantarix.messenger.ui.fragment.home

import ad.AdSdk
import android.view.View
import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.databinding.FragmentMyBinding
import cn.lantarix.messenger.livedata.LoginLiveData
import cn.lantarix.messenger.livedata.WeChatLoginLiveData
import cn.lantarix.messenger.ui.activity.login.LoginActivity
import cn.lantarix.messenger.ui.activity.my.SettingActivity
import cn.lantarix.messenger.ui.adapter.my.SettingAdapter
import cn.lantarix.messenger.ui.dto.BaseResDto
import cn.lantarix.messenger.ui.dto.my.MessageAllDto
import cn.lantarix.messenger.ui.dto.user.LoginDto
import cn.jpush.android.api.JPushInterface
import com.tzh.mylibrary.base.XBaseBindingFragment
import config.ChannelHolder
import util.setRoundedBackground
import util.StringUtils
import util.addDivider
import util.linear
import ext.setOnViewClick
import util.bindAdapter
import activity.ActivityStack
import menu.SettingMenu
import observer.observeData
import app.prefs.AccountHolder
import app.prefs.SessionManager
import app.ui.DateFormatter
import app.ui.Logger
import util.SupportHelper
import app.ui.toIntegerText
import app.dialog.ConfirmDialog

/**
 * 我的
 */
class MyFragment : XBaseBindingFragment<FragmentMyBinding>(R.layout.fragment_my) {

    /**
     * Created on first access and reused afterwards by this fragment instance.
     */
    private val settingAdapter by lazy { SettingAdapter() }
    /**
     * Shared dialog for check-in results. Both listener callbacks do nothing, so closing it
     * triggers no follow-up action. Because it is lazy, binding is only read when the dialog is
     * first shown.
     */
    val dialog by lazy { ConfirmDialog(binding.root.context, object : ConfirmDialog.ConfirmListener {
        override fun onConfirm() = Unit
        override fun cancel() = Unit
    }) }

    override fun initData() {
    }

    override fun initView() {
        // Exposes this fragment to the layout binding's home variable.
        binding.setHome(this)
        val userInfo = SessionManager.userInfo
        binding.badgeImage.setRoundedBackground(R.mipmap.ic_logo, 8f)
        // Shows the cached username right away, or empty text if it is absent, before any network
        // refresh.
        binding.firstLabel.text = StringUtils.orDefault(userInfo.username, "")

        // 列表
        val recyclerView = binding.menuList
        recyclerView.linear().bindAdapter(settingAdapter).addDivider(
            0.5f,
            R.color.color_divider
        )
        // Fills the list with the entries from SettingMenu.myItems, replacing any previous data.
        settingAdapter.replaceData(SettingMenu.myItems())
        binding.titleBar.setRightViewClickListener {
            SettingActivity.start(it.context)
        }
        // A null code is passed on as an empty string.
        WeChatLoginLiveData.getInstance().observeData(this) {
            loginWithWeChatCode(StringUtils.orDefault(it, ""))
        }
        LoginLiveData.getInstance().observeData(this) {
            // 判断是否登录状态，登录请获取用户信息
            if (StringUtils.orDefault(it, false)) loadUserInfo() else updateUserInfo()
        }

        binding.firstPanel.setOnViewClick(listener = {
            SupportHelper.openSupport(it.context)
        })
        // Tapping the avatar clears the new-user flag. The notice is then hidden immediately,
        // because updateNoticeVisibility hides it whenever newUser is false.
        binding.avatarImage.setOnViewClick(listener = {
            AccountHolder.newUser = false
            updateNoticeVisibility()
        })
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume so the name and balance are redrawn each time the page becomes
        // visible.
        loadUserInfo()
        updateCheckInButton()
        updateNoticeVisibility()
    }

    /**
     * 查询当前用户信息
     */
    private fun loadUserInfo() {
        // 判断是否已经登录
        if (SessionManager.isLoggedIn(binding.root.context, false)) {
            // On success the user info is stored and redrawn; errors go to dispatchUserInfoError.
            MessengerApi.getUserInfo(this).subscribe(
                { dispatchUserInfoSuccess(it) },
                { dispatchUserInfoError(it) }
            )
        } else {
            // When logged out, draws the placeholder state without making a request.
            updateUserInfo()
        }
    }

    fun goToLoginIfNeeded() {
        if (!SessionManager.isLoggedIn(binding.root.context, false)) {
            LoginActivity.start(binding.root.context)
        }
    }

    fun updateNoticeVisibility() {
        // The panel is visible only when support is not available and the user is still flagged
        // new. For example, newUser true with isSupported false gives VISIBLE; every other
        // combination gives GONE.
        if (SupportHelper.isSupported(binding.root.context) || !AccountHolder.newUser) {
            binding.firstPanel.visibility = View.GONE
        } else binding.firstPanel.visibility = View.VISIBLE
    }

    fun updateCheckInButton() {
        // Checked in means the stored sign day string equals today's formatted date, so the button
        // resets by itself once the date string changes.
        val isCheckInToday = SessionManager.signDay == DateFormatter.formatNow()
        if (isCheckInToday) {
            binding.secondPanel.setShapeBackgroundColorRes(R.color.color_40BBBBBB)
            binding.secondLabel.text = "已签到"
        } else {
            binding.secondPanel.setShapeBackgroundColorRes(R.color.color_FF7E00)
            binding.secondLabel.text = "签到"
        }
    }

    fun signIn() {
        // Passes true here, unlike the other login checks in this class, which pass false.
        if (SessionManager.isLoggedIn(binding.root.context, true)) {
            // Shows an ad in the top activity before the sign-in request is sent.
            AdSdk.show(ActivityStack.getInstance().currentActivity(), "YOUR_AD_CODE_ID", ChannelHolder.channel)
            // Saved locally before the server replies, so the updateCheckInButton call below shows
            // 已签到 whatever the server result turns out to be.
            SessionManager.signDay = DateFormatter.formatNow()
            MessengerApi.signIn(this).subscribe(
                { dispatchSignInSuccess(it) },
                { dispatchSignInError(it) }
            )
            // Runs right after subscribing, not inside the result callbacks.
            updateCheckInButton()
        }
    }

    private fun dispatchSignInSuccess(response: BaseResDto<Any>) {
        dialog.showSingle(StringUtils.orDefault(response.message, ""), "我知道了")
        // Refetches user info so the balance label is redrawn after a successful sign-in.
        loadUserInfo()
    }

    private fun dispatchSignInError(e: Throwable) {
        // Shows the throwable's message, or empty text if it has none.
        dialog.showSingle(StringUtils.orDefault(e.message, ""), "我知道了")
    }

    private fun loginWithWeChatCode(code: String) {
        // Posting queues the request on the view's message queue, so it runs after the current
        // LiveData dispatch returns rather than inside it.
        binding.root.post {
            MessengerApi.loginByCode(this, code).subscribe(
                { dispatchLoginSuccess(it) },
                { dispatchLoginError(it) }
            )
        }
    }

    /**
     * success 消息
     */
    private fun dispatchLoginSuccess(response: BaseResDto<LoginDto>) {
        Logger.d("登录成功")
        // The token is stored before the flag is raised, because the LoginLiveData observer runs
        // loadUserInfo and needs the session to be logged in.
        SessionManager.token = StringUtils.orDefault(response.dataDto.token, "")
        // Raising the flag runs this fragment's LoginLiveData observer, which calls loadUserInfo.
        LoginLiveData.getInstance().value = true
    }

    /**
     * error 失败
     */
    private fun dispatchLoginError(e: Throwable) {
        // Login failures are only logged; no dialog is shown and no state changes.
        Logger.d(StringUtils.orDefault(e.message, ""))
    }

    /**
     * success 消息
     */
    private fun dispatchUserInfoSuccess(response: BaseResDto<MessageAllDto>) {
        // Stored first because updateUserInfo reads from SessionManager, not from the response.
        SessionManager.userInfo = response.dataDto
        updateUserInfo()
    }

    /**
     * error 失败
     */
    private fun dispatchUserInfoError(e: Throwable) {

    }

    private fun updateUserInfo() {
        val userInfo = SessionManager.userInfo
        val context = binding.root.context
        // Login state is checked again here, so a cached userInfo is not shown once the session is
        // logged out.
        if (!SessionManager.isLoggedIn(context, false)) {
            binding.firstLabel.text = "注册/登录"
            binding.thirdLabel.text = "0"
        } else {
            binding.firstLabel.text = StringUtils.orDefault(userInfo.username, "")
            // The username is registered as the push alias only when it is non-empty.
            if (!userInfo.username.isNullOrEmpty()) JPushInterface.setAlias(binding.root.context, 10002, userInfo.username)
            // A missing balance falls back to "0" before toIntegerText formats it.
            binding.thirdLabel.text = StringUtils.orDefault(userInfo.balance, "0").toIntegerText()
        }
    }
}
