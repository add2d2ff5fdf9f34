/*
 * Pairs each emitted value with a running index held in a shared counter, so index numbering
 * continues across every emit that uses the same counter.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] that wraps values in [IndexedValue]. */
class IndexingFlowCollector<T>(
    private val downstream: FlowCollector<in IndexedValue<T>>,
    private val index: Ref.IntRef
) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        // Post-increment reads the old value; after Int.MAX_VALUE the counter wraps negative,
        // which triggers the exception.
        val currentIndex = index.element++
        if (currentIndex < 0) {
            throw ArithmeticException("Index overflow has happened")
        }

        downstream.emit(IndexedValue(currentIndex, value))
    }
}
