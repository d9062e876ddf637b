/*
 * Lifecycle-bound observer that ignores the value already held at registration.
 */
package observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes the values set from now on for as long as [owner] is active; one set while it was
 * stopped arrives when it is active again. A value set before this call is not replayed.
 */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, observer: (T?) -> Unit) {
    // observe replays a value already set once the owner is active; stale drops that single
    // replay.
    var stale = isInitialized
    observe(owner) { if (stale) stale = false else observer(it) }
}
