package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelRelayCoroutine(
    val source: ReceiveChannel<*>,
    val sendDestination: suspend (Any?) -> Boolean
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // Skips elements while the predicate holds, then forwards the first
        // rejected element and everything after it.
        for (element in source) {
            if (!sendDestination(element)) {
                scope.send(element)
                break
            }
        }
        // Reads on from the same channel, so elements already taken are not seen again; if the
        // first loop drained it, nothing more is sent.
        for (element in source) {
            scope.send(element)
        }
    }
}
