/*
 * Registers an ownerless error-code observer that skips the value already held.
 */
package livedata

import androidx.lifecycle.LiveData

/**
 * Observes every error code set from now on, for good (no owner); a null value arrives as 0, the
 * success code. A code set before this call (an earlier session's expiry) is not replayed.
 */
fun LiveData<Int>.observeErrorsOrDefault(block: (Int) -> Unit) {
    // If a value is already set, observeForever delivers it at once; stale swallows exactly that
    // first delivery.
    var stale = isInitialized
    observeForever { if (stale) stale = false else block(it ?: 0) }
}
