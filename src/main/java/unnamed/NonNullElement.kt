/*
 * Returns the element unchanged, or throws IllegalArgumentException naming the channel when it is
 * null.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

private inline fun <E> NonNullElement(channel: ReceiveChannel<*>, element: E?): E =
    element ?: throw IllegalArgumentException("null element found in $channel.")
