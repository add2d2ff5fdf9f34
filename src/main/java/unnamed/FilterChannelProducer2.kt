/*
 * Forwards, in order, only the elements of the source channel for which the predicate returns
 * true, with each element as its receiver.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

private suspend fun <T> ProducerScope<T>.filterChannel2(
    channel: ReceiveChannel<T>,
    predicate: suspend T.() -> Boolean
) {
    for (contact in channel) {
        if (predicate(contact)) {
            send(contact)
        }
    }
}
