/*
 * Sets up process-wide state when the app starts: a static application context, the activity stack
 * and, for users who have agreed, the SDKs.
 */
package cn.lantarix.messenger.base

import activity.ActivityStack
import android.app.Application
import android.content.Context
import app.prefs.AccountHolder
import sdk.SdkInitializer

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that getContext works for everything later in startup; calling it
        // before onCreate throws.
        appContext = this
        registerActivityLifecycleCallbacks(ActivityStack.getInstance())
        // The SDKs start only once the user has accepted the agreement (SpreadActivity does it on
        // the first start); later starts initialise them here.
        if (AccountHolder.isAgreed()) SdkInitializer.initialize(this)
    }

    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        fun getContext(): Context = appContext
    }
}
