package observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes this LiveData for as long as [owner] is active. */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, observer: (T?) -> Unit) {
    observe(owner) { observer(it) }
}
