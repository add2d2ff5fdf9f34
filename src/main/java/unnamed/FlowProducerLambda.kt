/*
 * Producer block that collects the flow into the scope's channel through ChannelFlowForwarder.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class FlowProducerLambda(val flow: Flow<Any?>) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        flow.collect(ChannelFlowForwarder(scope))
    }
}
