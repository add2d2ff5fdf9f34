// NULL is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class DistinctUntilChangedFlow<T>(
    val source: Flow<T>,
    @JvmField val keySelector: (T) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // NULL marks that no key has been seen yet.
        var previousKey: Any? = NULL
        // previousKey is local to each collect call, so every collector starts fresh.
        source.collect(FlowCollector<T> { value: T ->
            val rawKey: Any? = keySelector(value)
            val rawPrevKey: Any? = previousKey
            // The first value always passes because previousKey still holds NULL. For example,
            // keys 1, 1, 2, 1 emit the first, third and fourth values.
            if (rawPrevKey === NULL || areEquivalent(rawPrevKey, rawKey).not()) {
                // The key changes only on emission, so each value is compared with the last
                // emitted one.
                previousKey = rawKey
                collector.emit(value)
            }
        })
    }
}
