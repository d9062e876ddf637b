package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

object FlowEmitHolder {
    // FlowCollector.emit as a plain three-argument function (collector, value, continuation)
    @Suppress("UNCHECKED_CAST")
    private val emitFn =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>

    /**
     * The cast is done once, and every call returns that same function object.
     */
    fun getEmitFn(): Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        emitFn
}
