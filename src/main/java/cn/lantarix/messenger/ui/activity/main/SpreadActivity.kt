/*
 * A launch screen. After 200 ms it checks whether the agreement was accepted. If not, it shows a
 * dialog: agreeing records consent, initializes the SDK and loads the message config, while
 * disagreeing finishes the activity. After the config load, success or failure, a splash ad is
 * shown, and every ad outcome ends in navigateToMain. The hasResumed flag, shared by onResume,
 * onPause and navigateToMain, delays opening MainActivity until the screen is in the foreground.
 */
package cn.lantarix.messenger.ui.activity.main

import ad.SplashAdManager
import api.MessengerApi
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivitySpreadBinding
import cn.lantarix.messenger.ui.dialog.AgreementDialog
import cn.lantarix.messenger.ui.dto.tool.MsgConfigDto
import com.bytedance.sdk.openadsdk.CSJAdError
import config.AdConfig
import app.prefs.AccountHolder
import app.prefs.MsgConfigStore
import sdk.SdkConfig
import sdk.SdkInitializer
import util.setRoundedBackground

class SpreadActivity : BaseActivity<ActivitySpreadBinding>(R.layout.activity_spread) {

    /**
     * True while resumed, or while paused when a navigation request is waiting for the next
     * onResume.
     */
    private var hasResumed = false

    private val agreementDialog by lazy {
        AgreementDialog(this).apply {
            listener = object : AgreementDialog.AgreementListener {
                override fun onAgree() {
                    AccountHolder.setAgreed(true)
                    // Only this agreement path initializes the SDK. checkAgreement's
                    // already-agreed branch goes straight to loadMsgConfig.
                    SdkInitializer.initialize(this@SpreadActivity.context)
                    loadMsgConfig()
                }

                override fun onDisagree() {
                    finish()
                }
            }
        }
    }

    private fun checkAgreement() {
        if (AccountHolder.isAgreed()) {
            loadMsgConfig()
        } else {
            agreementDialog.show()
        }
    }

    override fun initView() {
        binding.activity = this
        binding.imageView.setRoundedBackground(2131623948, 8f)
        // Posted 200 ms after layout setup, so the dialog or the network request starts after the
        // view is attached.
        binding.root.postDelayed({
            checkAgreement()
        }, 200)
    }

    override fun onPause() {
        super.onPause()
        hasResumed = false
    }

    override fun onResume() {
        super.onResume()
        // This runs a navigation that was requested while paused. Otherwise it only marks the
        // screen as resumed.
        if (hasResumed) {
            navigateToMain()
        }
        hasResumed = true
    }

    override fun initListeners() {
    }

    /**
     * When resumed, this opens MainActivity and finishes. When paused, for example after leaving
     * through the ad, it only sets the flag, so the next onResume performs the navigation.
     */
    private fun navigateToMain() {
        if (hasResumed) {
            MainActivity.start(this)
            finish()
        } else {
            hasResumed = true
        }
    }

    fun loadMsgConfig() {
        // Items whose name equals the compared literal go to msgConfig, and the last such item
        // wins. All others go to otherConfigs. On error nothing is stored, but the ad still loads,
        // so startup is not blocked.
        MessengerApi.getMsgConfigList(this@SpreadActivity).subscribe(
            { res ->
                val others = mutableListOf<MsgConfigDto>()
                res.dataDto.forEach { item ->
                    if (item.name == "") {
                        MsgConfigStore.msgConfig = item
                    } else {
                        others.add(item)
                    }
                }

                MsgConfigStore.otherConfigs = others
                showSplashAd()
            },
            { _ ->
                showSplashAd()
            }
        )
    }

    private fun showSplashAd() {
        // A load failure, an ad error or a close all lead to navigateToMain. onAdShown does
        // nothing.
        SplashAdManager.load(
            this,
            "",
            object : SplashAdManager.LoadCallback {
                override fun success() {
                    SplashAdManager.show(
                        AdConfig.splashCodeId(),
                        binding.frameLayout,
                        object : SplashAdManager.AdListener {
                            override fun onAdShown() {
                            }

                            override fun onAdError(error: CSJAdError?) {
                                navigateToMain()
                            }

                            override fun close() {
                                navigateToMain()
                            }
                        },
                        SdkConfig.appId()
                    )
                }

                override fun onFailed() {
                    navigateToMain()
                }
            }
        )
    }
}
