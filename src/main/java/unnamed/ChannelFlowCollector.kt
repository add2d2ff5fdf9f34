package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.plus

/** Produces the flow's values in this scope extended with the flow's context and emits them all. */
suspend inline fun <T> CoroutineScope.collectChannelFlow(
    collector: FlowCollector<T>,
    flow: ChannelFlowProducer<T>
) {
    // Elements of the flow's context replace same-keyed elements of this scope.
    val scope = this + flow.context
    val channel = flow.produceImpl(scope)
    // Suspends until the channel is closed or the collector fails.
    collector.emitAll(channel)
}
