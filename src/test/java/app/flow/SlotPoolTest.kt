/*
 * Exercises SlotPool through a small Pool subclass whose TestSlot counts as free while it has no
 * owner. obtain scans the slot array for a slot whose acquire succeeds and grows the array when
 * none does. recycle calls release and resumes the continuations that release returns. The tests
 * check slot order and growth, that resumption runs without the pool's monitor held, and that
 * FlowEmitHolder hands out one shared emit function.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class SlotPoolTest {
    private class TestSlot : Slot<Pool>() {
        var owner: Pool? = null
        var waiters = emptyArray<Continuation<Unit>?>()
        /**
         * Succeeds only for an unowned slot and claims it for this pool, so a second acquire on
         * the same slot fails until release.
         */
        override fun acquire(pool: Pool) = (owner == null).also { if (it) owner = pool }
        /**
         * Clears the owner and hands back whatever waiters the test set; the pool resumes the
         * non-null entries.
         */
        override fun release(pool: Pool) = waiters.also { owner = null }
    }

    /**
     * Re-exposes the protected pool calls so the tests can drive and inspect them; all throws if
     * getSlots returns null.
     */
    private class Pool : SlotPool<TestSlot>() {
        override fun allocate() = TestSlot()
        override fun newSlotArray(size: Int) = arrayOfNulls<TestSlot>(size)
        fun take() = obtain()
        fun free(slot: TestSlot) = recycle(slot)
        val inUse get() = getCount()
        val all get() = getSlots()!!.toList()
    }

    /**
     * A continuation that runs resume on every resumeWith and ignores the result.
     */
    private fun continuation(resume: () -> Unit) = object : Continuation<Unit> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Unit>) = resume()
    }

    @Test
    fun slotsGrowByDoublingAndAreScannedRoundRobin() {
        val pool = Pool()
        val a = pool.take()
        val b = pool.take()
        // Two takes leave the first array full, so it holds exactly two slots.
        assertEquals(2, pool.all.size)
        val c = pool.take()
        // The third take finds both slots busy and doubles the array to four, which puts c at
        // index 2 and leaves index 3 empty.
        assertEquals(listOf(a, b, c, null), pool.all)
        pool.free(a)
        // The scan goes on past the last slot taken, so a new slot comes before a is reused.
        val d = pool.take()
        // d filled index 3, so this scan wraps to index 0 and finds a free again.
        assertSame(a, pool.take())
        // Full: the array doubles keeping indexes, and the busy slots 1..3 are skipped.
        val f = pool.take()
        // f goes to index 4, the first new entry, so five of the eight entries are in use.
        assertEquals(listOf(a, b, c, d, f, null, null, null), pool.all)
        assertEquals(5, pool.inUse)

        // With no slot in use, scanning restarts from the front.
        val other = Pool()
        val x = other.take()
        other.free(x)
        // x comes back from index 0, and the array never grows past its first two entries.
        assertSame(x, other.take())
        assertEquals(listOf(x, null), other.all)
    }

    @Test
    fun recycleResumesReleasedContinuationsOutsideTheLock() {
        val pool = Pool()
        val slot = pool.take()
        val locked = mutableListOf<Boolean>()
        val waiter = continuation { locked += Thread.holdsLock(pool) }
        // The same waiter sits on both sides of a null: the null is skipped and the waiter resumes
        // once for each entry.
        slot.waiters = arrayOf(waiter, null, waiter)
        pool.free(slot)
        // Both resumes recorded false, so each ran after the pool's monitor was released.
        assertEquals(listOf(false, false), locked)
        assertEquals(0, pool.inUse)
    }

    @Test
    fun emitFnIsOneFunctionCallingEmit() {
        val fn = FlowEmitHolder.getEmitFn()
        // A second call returns the identical function object.
        assertSame(fn, FlowEmitHolder.getEmitFn())
        val got = mutableListOf<Any?>()
        // The function takes a collector, a value and a continuation. With a collector that never
        // suspends, it returns Unit at once and passes the value through.
        assertEquals(Unit, fn(FlowCollector { got += it }, "v", continuation {}))
        assertEquals(listOf<Any?>("v"), got)
    }
}
