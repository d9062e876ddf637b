package app.flow

import kotlin.coroutines.Continuation

/**
 * One slot of a [SlotPool]. Both calls run under the pool's lock.
 */
abstract class Slot<F> {
    /** Takes this slot for [pool]; false when it is already in use, so the pool scans on. */
    abstract fun acquire(pool: F): Boolean

    /** Frees this slot and returns the continuations that the pool resumes after the lock. */
    abstract fun release(pool: F): Array<Continuation<Unit>?>
}
