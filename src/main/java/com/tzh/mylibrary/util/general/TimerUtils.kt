/*
 * Keeps one main-thread Runnable per tag in a map; each run calls tick and reposts itself while it
 * is still the tag's entry.
 */
package com.tzh.mylibrary.util.general

import android.os.Handler
import android.os.Looper

/**
 * Repeating timers on the main thread, one per tag.
 */
object TimerUtils {

    private val handler = Handler(Looper.getMainLooper())
    private val timers = HashMap<String, Runnable>()

    /** Calls [tick] every [periodMs] until cancelTimer([tag]); starting a tag again replaces its timer. */
    fun startTimer(periodMs: Long, tag: String, tick: () -> Unit) {
        cancelTimer(tag)
        val task = object : Runnable {
            override fun run() {
                tick()
                // The identity check stops a run that was cancelled or replaced during tick from
                // reposting itself.
                if (timers[tag] === this) handler.postDelayed(this, periodMs)
            }
        }
        timers[tag] = task
        handler.postDelayed(task, periodMs)
    }

    fun cancelTimer(tag: String) {
        timers.remove(tag)?.let { handler.removeCallbacks(it) }
    }
}
