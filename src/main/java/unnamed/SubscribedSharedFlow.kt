/*
 * SharedFlow wrapper that exposes the upstream replay cache unchanged and, on collect, wraps each
 * collector together with action in SubscribedFlowCollector before collecting upstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SubscribedFlowCollector

class SubscribedSharedFlow<T>(
    val upstream: SharedFlow<T>,
    val action: suspend (FlowCollector<T>) -> Unit,
) : SharedFlow<T> {
    override val replayCache: List<T>
        get() = upstream.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(SubscribedFlowCollector(collector, action))
    }

}
