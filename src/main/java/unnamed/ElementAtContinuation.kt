/*
 * Suspends until the channel yields the element at index, delegating to elementAt.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.elementAt

suspend fun <E : Any?> ReceiveChannel<E>.elementAtOf(index: Int): E = elementAt(index)
