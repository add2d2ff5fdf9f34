/*
 * Collector that ignores the values and increments a shared counter once per emission.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CounterCollector<T>(private val counter: Ref.IntRef) : FlowCollector<T> {
    override suspend fun emit(value: T) {
       counter.element++
    }
}
