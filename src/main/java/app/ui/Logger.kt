/*
 * Each message becomes a short toast built on the application context.
 */
package app.ui

import android.widget.Toast
import cn.lantarix.messenger.base.BaseApplication

/** Shows user-facing messages as a short toast. */
object Logger {
    fun d(msg: CharSequence?) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
