/*
 * Runs suspend blocks directly on the calling thread, with no dispatcher in between, and then
 * routes their outcome to the right place. startCoroutine sets the completion's thread-context
 * elements for the first synchronous segment and then restores them. It hands any immediate result
 * or thrown error to that completion. runUninterceptedOrReturn instead passes the outcome through
 * the scope coroutine's completion state and returns it, or COROUTINE_SUSPENDED, to its caller.
 * The file-level suppression lets it call internal kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts [block] on the current thread without dispatching and resumes [completion]
 * with its result or failure, unless it suspended.
 */
fun <R, T> startCoroutine(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // Restoring in finally resets the thread context whether the block returns, suspends
            // or throws.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw from the first segment goes to the completion rather than the caller; the return
        // keeps the code below from resuming it a second time.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // On suspension the block later resumes actualCompletion itself, so resuming here too would
    // complete it twice.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Runs [block] on [coroutine] without dispatching. Returns [COROUTINE_SUSPENDED] if it
 * suspended or still waits for children, otherwise its result; a failure is rethrown.
 */
fun <T, R> runUninterceptedOrReturn(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // Wrapping the error lets makeCompletingOnce record a failure through the same path as a
        // value.
        CompletedExceptionally(e)
    }
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val state = coroutine.makeCompletingOnce(result)
        // The coroutine still has active children, so the caller must treat this as suspended and
        // get the result later.
        if (state === COMPLETING_WAITING_CHILDREN) {
            COROUTINE_SUSPENDED
        } else {
            if (state is CompletedExceptionally) throw state.cause
            state.unboxState()
        }
    }
}
