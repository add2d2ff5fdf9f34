/*
 * Re-sends each element of the source channel paired with its zero-based arrival position, so the
 * third element goes out with index 2.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

private suspend fun <T> ProducerScope<IndexedValue<T>>.mapChannelWithIndex(channel: ReceiveChannel<T>) {
    var index = 0
    for (element in channel) {
        send(IndexedValue(index++, element))
    }
}
