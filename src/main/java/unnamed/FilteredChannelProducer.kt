package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Forwards every element of the channel for which the indexed predicate holds.
private suspend fun <E> ProducerScope<E>.filter(
    channel: ReceiveChannel<E>,
    predicate: suspend (index: Int, event: E) -> Boolean
) {
    var index = 0
    for (item in channel) {
        // The index counts every received item, not just forwarded ones, starting at 0.
        if (predicate(index++, item)) {
            send(item)
        }
    }
}
