package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Skips values while [predicate] holds; once it fails, forwards that value and every later one. */
class DistinctUntilChangedCollector<T>
constructor(
	private val emitted: Ref.BooleanRef,
	private val downstream: FlowCollector<in T>,
	private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The shared flag keeps the state across emits. Once it is set, the predicate is never
        // called again.
        if(emitted.element) {
            downstream.emit(value)
            return
        }

        if(predicate(value)) return

        emitted.element = true

        downstream.emit(value)
    }
}
