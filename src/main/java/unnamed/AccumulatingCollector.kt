@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Stores the first value as is and combines every following one with the accumulated value
 * through [reducer].
 */
internal class AccumulatingCollector<T>(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val reducer: suspend (accumulator: Any?, value: T) -> Any?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The accumulator must start as the NULL marker so the first value is stored without
        // calling reducer. A real null is not NULL and goes to reducer.
        accumulator.element = when (val currentValue = accumulator.element) {
            NULL -> value
            else -> reducer(currentValue, value)
        }
    }
}
