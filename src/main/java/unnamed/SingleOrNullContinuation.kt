/*
 * Suspends for the channel's only element; kotlinx singleOrNull gives null for zero or several.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.singleOrNull

suspend fun <E> SingleOrNullContinuation(channel: ReceiveChannel<E>): E? {
    return channel.singleOrNull()
}
