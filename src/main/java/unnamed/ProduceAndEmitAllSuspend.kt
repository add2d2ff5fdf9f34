/*
 * Starts the channel flow's producer in this scope and forwards every element it sends to the
 * collector, suspending until the channel closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
suspend fun <T> CoroutineScope.produceAndEmitAll(
    collector: FlowCollector<T>,
    flow: ChannelFlow<T>,
) {
    val channel = flow.produceImpl(this)
    return collector.emitAll(channel)
}
