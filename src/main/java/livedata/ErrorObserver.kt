package livedata

import androidx.lifecycle.LiveData

/** Observes every error code for good (no owner); a null value arrives as 0, the success code. */
fun LiveData<Int>.observeErrorsOrDefault(block: (Int) -> Unit) {
    observeForever { block(it ?: 0) }
}
