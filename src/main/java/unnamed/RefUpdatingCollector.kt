package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector that just assigns last emitted value to variable
 */
class RefUpdatingCollector<T>(private val ref: Ref.ObjectRef<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emission overwrites the last, so only the latest value remains.
        ref.element = value
    }

}
