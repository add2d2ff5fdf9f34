package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the upstream values, dropping each one whose key is equivalent to the key of the last
 * value passed on. The first value always passes.
 */
class KeyComparingFlow<T>(
    private val upstream: Flow<T>,
    @JvmField val keySelector: (T) -> Any?,
    @JvmField val equivalence: (Any?, Any?) -> Boolean,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collection starts afresh, so the first value of every collector passes.
        var hasPrevious = false
        var previousKey: Any? = null
        upstream.collect { value ->
            val key = keySelector(value)
            if (!hasPrevious || !equivalence(previousKey, key)) {
                hasPrevious = true
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
