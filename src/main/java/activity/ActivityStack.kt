/*
 * Tracks the live activities through lifecycle callbacks in one shared list, adding each on create
 * and removing it on destroy. Its queries and finish calls only see activities once this instance
 * is registered with the application.
 */
package activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's live activities, oldest first. Registered by BaseApplication through
 * registerActivityLifecycleCallbacks, so every activity joins on create and leaves on destroy.
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    /** The most recently created activity still alive. */
    fun currentActivity(): Activity? = activities.lastOrNull()

    fun finishAllActivities() {
        // Finishes from a copy of the list, so removals made while activities go away cannot
        // disturb the loop.
        activities.toList().forEach { it.finish() }
    }

    fun finishAllExcept(cls: Class<out Activity>) {
        // The class must match exactly, so activities of a subclass of cls are finished too.
        activities.filter { it.javaClass != cls }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }
}
