/*
 * Collector for a running fold. The first value passes through while the shared accumulator holds
 * the NULL marker. Each later value is combined with the accumulator by operation, stored back and
 * emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class RunningFoldCollector<T>(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val operation: suspend (T, T) -> T,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val result = if (accumulator.element === NULL) {
            value
        } else {
            operation(accumulator.element as T, value)
        }
        accumulator.element = result
        downstream.emit(result)
    }
}
