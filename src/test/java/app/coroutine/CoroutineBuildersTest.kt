/*
 * Tests startCoroutine and runUninterceptedOrReturn from app.coroutine. Recorder is a Continuation
 * that logs every result it receives, and saved holds a continuation captured by suspendCoroutine
 * so a test can resume it by hand. Visibility checks are suppressed so that kotlinx's internal
 * ScopeCoroutine can be built directly as the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CoroutineBuildersTest {
    /**
     * Keeps every resumeWith call, so a test can check that a completion ran exactly once and with
     * what.
     */
    private class Recorder<T>(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<T> {
        val results = mutableListOf<Result<T>>()
        override fun resumeWith(result: Result<T>) {
            results += result
        }
    }

    private var saved: Continuation<Unit>? = null

    @Test
    fun startCoroutineResumesCompletionOnceWithResultOrFailure() {
        val local = ThreadLocal<String>()
        val done = Recorder<String>(local.asContextElement("in"))
        // The ThreadLocal element sets "in" while the block runs, and the receiver "x-" is
        // prepended.
        startCoroutine<String, String>({ this + local.get() }, "x-", done)
        assertEquals(listOf(Result.success("x-in")), done.results)
        // The thread-local is restored once the coroutine ends, so the value does not stay on the
        // test thread.
        assertNull(local.get())
        // A throw before the first suspension reaches the completion, not the caller.
        val failed = Recorder<String>()
        startCoroutine<Unit, String>({ error("boom") }, Unit, failed)
        assertEquals("boom", failed.results.single().exceptionOrNull()!!.message)

        val later = Recorder<Int>()
        // Suspends inside suspendCoroutine, so the completion stays empty until saved is resumed;
        // then 1 + 1 = 2 arrives.
        startCoroutine<Int, Int>({ suspendCoroutine<Unit> { saved = it }; this + 1 }, 1, later)
        assertEquals(0, later.results.size)
        saved!!.resume(Unit)
        assertEquals(listOf(Result.success(2)), later.results)
    }

    @Test
    fun runUninterceptedOrReturnReturnsRethrowsOrSuspends() {
        // A block that ends without suspending returns its value straight to the caller.
        assertEquals("ab", runUninterceptedOrReturn(ScopeCoroutine(EmptyCoroutineContext, Recorder()), "a") { this + "b" })
        val error = runCatching {
            // A throw reaches the caller here, unlike startCoroutine, which hands it to the
            // completion.
            runUninterceptedOrReturn<Unit, Unit>(ScopeCoroutine(EmptyCoroutineContext, Recorder()), Unit) { error("bad") }
        }.exceptionOrNull()
        assertEquals("bad", error?.message)

        // A child still running: the caller is told it suspended; the result comes when the child ends.
        val waiting = Recorder<String>()
        // Unconfined runs the launched child at once, up to its suspension.
        val scope = ScopeCoroutine(Dispatchers.Unconfined, waiting)
        // While the child is suspended the block's value is held back, so the caller sees
        // COROUTINE_SUSPENDED; the value reaches the completion only when the child is resumed.
        assertSame(COROUTINE_SUSPENDED, runUninterceptedOrReturn(scope, scope) {
            launch { suspendCoroutine<Unit> { saved = it } }
            "after child"
        })
        assertEquals(0, waiting.results.size)
        saved!!.resume(Unit)
        assertEquals(listOf(Result.success("after child")), waiting.results)
    }
}
