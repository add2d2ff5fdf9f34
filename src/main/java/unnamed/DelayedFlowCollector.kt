/*
 * Suspending function that only waits delayMillis and emits nothing to the collector.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedFlowCollector(val delayMillis: Long) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        delay(delayMillis)
    }
}
