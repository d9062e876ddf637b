package app.flow

/**
 * Pool of slots that grows on demand. Taking and freeing a slot happen under the pool's lock;
 * freeing resumes the continuations the slot hands back.
 */
abstract class SlotPool<S : Slot<*>> {
    private var slots: Array<S?>? = null
    private var count = 0
    private var nextIndex = 0

    protected abstract fun allocate(): S
    protected abstract fun newSlotArray(size: Int): Array<S?>

    @Suppress("UNCHECKED_CAST")
    protected fun obtain(): S = synchronized(this) {
        val currentSlots = slots.let { existing ->
            when {
                existing == null -> newSlotArray(2).also { slots = it }
                // Once every slot is taken, the array doubles, keeping existing slots at their
                // indexes: 2, then 4, then 8.
                count >= existing.size -> existing.copyOf(existing.size * 2).also { slots = it }
                else -> existing
            }
        }

        // Scan round-robin from the last position until a slot accepts this pool
        var index = nextIndex
        var slot: S
        do {
            slot = currentSlots[index] ?: allocate().also { currentSlots[index] = it }
            // Wraps to index 0 after the last slot.
            index = if (index + 1 >= currentSlots.size) 0 else index + 1
        } while (!(slot as Slot<Any>).acquire(this))
        // The next search begins just past the slot taken now.
        nextIndex = index
        count++
        slot
    }

    @Suppress("UNCHECKED_CAST")
    protected fun recycle(slot: S) {
        val waiters = synchronized(this) {
            count--
            if (count == 0) {
                // With no slots in use, scanning restarts from the front.
                nextIndex = 0
            }
            (slot as Slot<Any>).release(this)
        }
        // Continuations resume after the lock is released, so resumed code never runs while
        // holding it; null entries are skipped.
        waiters.forEach { continuation -> continuation?.resumeWith(Result.success(Unit)) }
    }

    protected fun getCount(): Int = count
    protected fun getSlots(): Array<S?>? = slots
}
