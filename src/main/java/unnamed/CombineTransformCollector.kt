/*
 * Applies a two-argument suspend transform to the first two slots of a values array, then emits
 * the result to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombineTransformCollector<T1, T2, R>(
    val transform: suspend (T1, T2) -> R
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<R>, values: Array<Any?>) {
        val first = values[0]
        val second = values[1]
        val vo = transform(first as T1, second as T2)
        collector.emit(vo)
    }
}
