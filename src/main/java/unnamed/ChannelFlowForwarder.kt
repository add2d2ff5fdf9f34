/*
 * Sends each collected flow value into a producer channel, boxing null as the NULL marker so it
 * can pass through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class ChannelFlowForwarder(
    val scope: ProducerScope<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.send(value ?: NULL)
    }
}
